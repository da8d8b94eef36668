/*
 * Dagger module that turns one AppEventConfig into bindings. Ad target, schema version, tenant id
 * and the throw-on-error flag are read straight from the config. Client id and event type come
 * from string resources through the injected Context. The window size is taken from a
 * WindowSizesProvider. No provider here is scoped, so the method runs again on every request.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.Provides;

import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.appevent.R;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider;
import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.AdTarget;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ClientId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.EventType;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ThrowsOnError;

@dagger.Module
public class ConfigModule {

    /**
     * Kept as a reference and read on each provider call, so no config value is copied into a
     * field of its own.
     */
    private final AppEventConfig config;

    public ConfigModule(AppEventConfig appEventConfig) {
        config = appEventConfig;
    }


    /**
     * Qualified, so it does not clash with the other String bindings.
     */
    @Provides
    @AdTarget
    public String provideAdTarget() {
        return config.adTarget();
    }

    @Provides
    @ClientId
    public String provideClientId(Context context) {
        // Comes from a bundled string resource, not from the config, so it does not change with
        // the AppEventConfig passed in.
        return context.getString(R.string.ea_bz_default_client_id);
    }

    @Provides
    public CmsId.Builder provideCmsIdBuilder() {
        // The provider is unscoped, so each injection calls CmsId.builder again with the config's
        // cms and portal values.
        return CmsId.builder(config.cms(), config.portal());
    }

    @Provides
    @EventType
    public String provideEventType(Context context) {
        // Like the client id, this value comes from a resource rather than from AppEventConfig.
        return context.getString(R.string.ea_bz_default_event_type);
    }

    /**
     * Qualified, so it does not clash with the other String bindings.
     */
    @Provides
    @SchemaVersion
    public String provideSchemaVersion() {
        return config.schemaVersion();
    }

    /**
     * Qualified, so it does not clash with the other String bindings.
     */
    @Provides
    @TenantId
    public String provideTenantId() {
        return config.tenantId();
    }

    @Provides
    public WindowSize provideWindowSize(WindowSizesProvider windowSizesProvider) {
        // The value is whatever getWindowSize returns when injection happens, so later window
        // changes do not reach an object that is already injected.
        return windowSizesProvider.getWindowSize();
    }

    @Provides
    @ThrowsOnError
    public boolean providesThrowsOnError() {
        // Bound as a primitive boolean under ThrowsOnError, and its factory boxes it to Boolean.
        return config.throwsOnError();
    }
}

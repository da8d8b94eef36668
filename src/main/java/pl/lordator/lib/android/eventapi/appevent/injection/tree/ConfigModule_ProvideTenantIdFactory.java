/*
 * Dagger factory for the TenantId String, which delegates to ConfigModule on each get without
 * caching.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideTenantIdFactory implements Factory<String> {
    private final ConfigModule module;

    public ConfigModule_ProvideTenantIdFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    public static ConfigModule_ProvideTenantIdFactory create(ConfigModule configModule) {
        return new ConfigModule_ProvideTenantIdFactory(configModule);
    }

    public static String provideTenantId(ConfigModule configModule) {
        // A null tenant id throws NullPointerException, because the provider method is not marked
        // Nullable.
        return Preconditions.checkNotNull(configModule.provideTenantId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Runs again on every request, since the binding is unscoped.
        return provideTenantId(this.module);
    }
}

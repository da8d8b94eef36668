/*
 * Produces a NetworkInfo by taking the AppTemplateApplication from its provider and handing it to
 * providesNetworkInfo on the stored module. get() performs both steps on every call with no
 * caching of its own, then rejects a null result before returning it.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.player.communication.NetworkInfo;

public final class ApplicationModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
    private final ApplicationModule module;
    /**
     * The application provider is held unresolved and asked for a value only inside get().
     */
    private final dagger.internal.Provider<AppTemplateApplication> applicationProvider;

    public ApplicationModule_ProvidesNetworkInfoFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkInfo get() {
        // For example, three get() calls query applicationProvider three times and call
        // providesNetworkInfo three times.
        return providesNetworkInfo(module, applicationProvider.get());
    }

    public static ApplicationModule_ProvidesNetworkInfoFactory create(ApplicationModule module, Provider<AppTemplateApplication> applicationProvider) {
        // Converts the javax.inject provider to the dagger.internal.Provider type the constructor
        // takes.
        return new ApplicationModule_ProvidesNetworkInfoFactory(module, Providers.asDaggerProvider(applicationProvider));
    }

    public static ApplicationModule_ProvidesNetworkInfoFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        return new ApplicationModule_ProvidesNetworkInfoFactory(module, applicationProvider);
    }

    public static NetworkInfo providesNetworkInfo(ApplicationModule instance, AppTemplateApplication application) {
        NetworkInfo value = instance.providesNetworkInfo(application);
        // Throws NullPointerException when the module method yields null.
        return Preconditions.checkNotNullFromProvides(value);
    }
}

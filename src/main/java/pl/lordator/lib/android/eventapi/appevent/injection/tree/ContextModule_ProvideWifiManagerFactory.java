/*
 * Dagger factory for WifiManager. Each get resolves the Application binding and passes it to
 * ContextModule.provideWifiManager. It depends on Application, not on the Context binding that the
 * telephony factory uses.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
    private final ContextModule module;
    /**
     * The Application is held as a provider and resolved on every get.
     */
    private final Provider<Application> applicationProvider;

    public ContextModule_ProvideWifiManagerFactory(ContextModule contextModule, Provider<Application> provider) {
        this.module = contextModule;
        this.applicationProvider = provider;
    }

    public static ContextModule_ProvideWifiManagerFactory create(ContextModule contextModule, Provider<Application> provider) {
        return new ContextModule_ProvideWifiManagerFactory(contextModule, provider);
    }

    public static WifiManager provideWifiManager(ContextModule contextModule, Application application) {
        // A null WifiManager from the module throws NullPointerException, because the provider
        // method is not marked Nullable.
        return Preconditions.checkNotNull(contextModule.provideWifiManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WifiManager get() {
        // The Application is resolved before the module call, and no manager is cached here.
        return provideWifiManager(this.module, this.applicationProvider.get());
    }
}

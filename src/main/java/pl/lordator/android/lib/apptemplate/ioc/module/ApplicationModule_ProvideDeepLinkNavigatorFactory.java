package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;

/**
 * Supplies the DeepLinkNavigator through ApplicationModule.provideDeepLinkNavigator.
 */
public final class ApplicationModule_ProvideDeepLinkNavigatorFactory implements Factory<DeepLinkNavigator> {
    private final ApplicationModule module;
    private final dagger.internal.Provider<PaywallManager> paywallManagerProvider;

    public ApplicationModule_ProvideDeepLinkNavigatorFactory(ApplicationModule module, dagger.internal.Provider<PaywallManager> paywallManagerProvider) {
        this.module = module;
        this.paywallManagerProvider = paywallManagerProvider;
    }

    @Override
    public DeepLinkNavigator get() {
        return provideDeepLinkNavigator(module, paywallManagerProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static ApplicationModule_ProvideDeepLinkNavigatorFactory create(ApplicationModule module, Provider<PaywallManager> paywallManagerProvider) {
        return new ApplicationModule_ProvideDeepLinkNavigatorFactory(module, Providers.asDaggerProvider(paywallManagerProvider));
    }

    public static ApplicationModule_ProvideDeepLinkNavigatorFactory create(ApplicationModule module, dagger.internal.Provider<PaywallManager> paywallManagerProvider) {
        return new ApplicationModule_ProvideDeepLinkNavigatorFactory(module, paywallManagerProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static DeepLinkNavigator provideDeepLinkNavigator(ApplicationModule instance, PaywallManager paywallManager) {
        DeepLinkNavigator value = instance.provideDeepLinkNavigator(paywallManager);
        return Preconditions.checkNotNullFromProvides(value);
    }
}

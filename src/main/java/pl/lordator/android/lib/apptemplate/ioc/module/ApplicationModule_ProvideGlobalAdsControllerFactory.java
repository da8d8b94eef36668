/*
 * Builds an AdsManager by taking a Context and a Paywall from their providers and passing both to
 * provideGlobalAdsController on the stored ApplicationModule. The providers are stored when the
 * factory is built and are read only inside get(). Each get() call therefore fetches the two
 * values again and runs the module method again, and a null result is rejected before it is
 * returned.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.paywall.Paywall;

public final class ApplicationModule_ProvideGlobalAdsControllerFactory implements Factory<AdsManager> {
    private final ApplicationModule module;
    /**
     * This provider is not read in the constructor, so building the factory does not create a
     * Context; the value comes from the provider on each get().
     */
    private final dagger.internal.Provider<Context> contextProvider;
    private final dagger.internal.Provider<Paywall> paywallProvider;

    public ApplicationModule_ProvideGlobalAdsControllerFactory(ApplicationModule module, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Paywall> paywallProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paywallProvider = paywallProvider;
    }

    @Override
    public AdsManager get() {
        // Java evaluates arguments left to right, so the Context provider is queried before the
        // Paywall provider on every call.
        return provideGlobalAdsController(module, contextProvider.get(), paywallProvider.get());
    }

    public static ApplicationModule_ProvideGlobalAdsControllerFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<Paywall> paywallProvider) {
        // Wraps plain javax.inject providers with Providers.asDaggerProvider so they match the
        // dagger.internal.Provider types the constructor takes.
        return new ApplicationModule_ProvideGlobalAdsControllerFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(paywallProvider));
    }

    public static ApplicationModule_ProvideGlobalAdsControllerFactory create(ApplicationModule module, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Paywall> paywallProvider) {
        return new ApplicationModule_ProvideGlobalAdsControllerFactory(module, contextProvider, paywallProvider);
    }

    public static AdsManager provideGlobalAdsController(ApplicationModule instance, Context context, Paywall paywall) {
        AdsManager value = instance.provideGlobalAdsController(context, paywall);
        // Throws NullPointerException if the module method returned null, so get() never hands out
        // a null AdsManager.
        return Preconditions.checkNotNullFromProvides(value);
    }
}

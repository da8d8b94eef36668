/*
 * Supplies Dagger with the Paywall object, which PaywallModule assembles from six collaborators: a
 * StateInfo, a BuySubscriptionUseCase, a CallComposerWithOfflineUseCase, a ComposerManager, a
 * FacebookAnalytics and a PaywallConfiguration. The constructor stores one provider per
 * collaborator. get() draws a value from each, casts it, and passes all six with the module to the
 * static proxy, which calls the module method and rejects a null result. Both create overloads
 * build the same factory, one adapting javax.inject providers and one taking Dagger providers as
 * they are.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase;

public final class PaywallModule_ProvidesPaywall$paywall_releaseFactory implements Factory {
    /**
     * Module whose provides method builds the Paywall; shared by get() through the static proxy.
     */
    private final PaywallModule module;

    /**
     * One of six raw provider fields of a single type. What each must yield is fixed only by the
     * casts in get(), so a provider wired to the wrong slot compiles and then fails there with
     * ClassCastException.
     */
    private final dagger.internal.Provider stateInfoProvider;

    /**
     * Yields the BuySubscriptionUseCase, the second module argument.
     */
    private final dagger.internal.Provider buySubscriptionUseCaseProvider;

    /**
     * Yields a CallComposerWithOfflineUseCase, the third module argument.
     */
    private final dagger.internal.Provider composerUseCaseProvider;

    /**
     * Yields a ComposerManager, passed as the fourth module argument.
     */
    private final dagger.internal.Provider pianoComposerExecutorProvider;

    /**
     * Yields the FacebookAnalytics instance, the fifth module argument.
     */
    private final dagger.internal.Provider facebookAnalyticsProvider;

    /**
     * Yields the PaywallConfiguration, the last module argument.
     */
    private final dagger.internal.Provider pianoConfigurationProvider;

    /**
     * Parameter order is state info, buy subscription, composer use case, composer manager,
     * analytics, configuration; get() and both create overloads rely on it.
     */
    public PaywallModule_ProvidesPaywall$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider stateInfoProvider,
            dagger.internal.Provider buySubscriptionUseCaseProvider,
            dagger.internal.Provider composerUseCaseProvider,
            dagger.internal.Provider pianoComposerExecutorProvider,
            dagger.internal.Provider facebookAnalyticsProvider,
            dagger.internal.Provider pianoConfigurationProvider) {
        this.module = module;
        this.stateInfoProvider = stateInfoProvider;
        this.buySubscriptionUseCaseProvider = buySubscriptionUseCaseProvider;
        this.composerUseCaseProvider = composerUseCaseProvider;
        this.pianoComposerExecutorProvider = pianoComposerExecutorProvider;
        this.facebookAnalyticsProvider = facebookAnalyticsProvider;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
    }

    @Override
    public Paywall get() {
        // The six providers are called left to right in argument order, and a throwing provider
        // stops the later ones from being asked. This class keeps no result, so each get() leads
        // to a new module call.
        return providesPaywall$paywall_release(
                module,
                (StateInfo) stateInfoProvider.get(),
                (BuySubscriptionUseCase) buySubscriptionUseCaseProvider.get(),
                (CallComposerWithOfflineUseCase) composerUseCaseProvider.get(),
                (ComposerManager) pianoComposerExecutorProvider.get(),
                (FacebookAnalytics) facebookAnalyticsProvider.get(),
                (PaywallConfiguration) pianoConfigurationProvider.get());
    }

    /**
     * Chosen when callers hold javax.inject providers, which must be adapted before storage.
     */
    public static PaywallModule_ProvidesPaywall$paywall_releaseFactory create(
            PaywallModule module,
            Provider<StateInfo> stateInfoProvider,
            Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider,
            Provider<CallComposerWithOfflineUseCase> composerUseCaseProvider,
            Provider<ComposerManager> pianoComposerExecutorProvider,
            Provider<FacebookAnalytics> facebookAnalyticsProvider,
            Provider<PaywallConfiguration> pianoConfigurationProvider) {
        // Wraps each javax.inject provider with Providers.asDaggerProvider and hands it to the
        // constructor in the same order.
        return new PaywallModule_ProvidesPaywall$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(stateInfoProvider),
                Providers.asDaggerProvider(buySubscriptionUseCaseProvider),
                Providers.asDaggerProvider(composerUseCaseProvider),
                Providers.asDaggerProvider(pianoComposerExecutorProvider),
                Providers.asDaggerProvider(facebookAnalyticsProvider),
                Providers.asDaggerProvider(pianoConfigurationProvider));
    }

    public static PaywallModule_ProvidesPaywall$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<StateInfo> stateInfoProvider,
            dagger.internal.Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider,
            dagger.internal.Provider<CallComposerWithOfflineUseCase> composerUseCaseProvider,
            dagger.internal.Provider<ComposerManager> pianoComposerExecutorProvider,
            dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider,
            dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider) {
        // Dagger providers need no adaptation and go to the constructor unchanged.
        return new PaywallModule_ProvidesPaywall$paywall_releaseFactory(
                module,
                stateInfoProvider,
                buySubscriptionUseCaseProvider,
                composerUseCaseProvider,
                pianoComposerExecutorProvider,
                facebookAnalyticsProvider,
                pianoConfigurationProvider);
    }

    /** Proxies {@link PaywallModule#providesPaywall$paywall_release}. */
    public static Paywall providesPaywall$paywall_release(
            PaywallModule instance,
            StateInfo stateInfo,
            BuySubscriptionUseCase buySubscriptionUseCase,
            CallComposerWithOfflineUseCase callComposerWithOfflineUseCase,
            ComposerManager composerManager,
            FacebookAnalytics facebookAnalytics,
            PaywallConfiguration pianoConfiguration) {
        // The module sees the collaborators in the proxy's parameter order.
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null Paywall is never injected.
        return Preconditions.checkNotNullFromProvides(
                instance.providesPaywall$paywall_release(
                        stateInfo,
                        buySubscriptionUseCase,
                        callComposerWithOfflineUseCase,
                        composerManager,
                        facebookAnalytics,
                        pianoConfiguration));
    }
}

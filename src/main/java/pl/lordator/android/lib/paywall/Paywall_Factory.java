/*
 * Assembles a Paywall for Dagger from six dependencies, StateInfo through PaywallConfiguration,
 * each held as a Provider. Every get call resolves all six in a fixed order and passes them to
 * newInstance, which calls the Paywall constructor. The two create overloads differ only in
 * accepting javax.inject or Dagger providers; the javax variant wraps each one with
 * Providers.asDaggerProvider. Nothing is cached here, so whether Paywall is shared is decided by
 * whatever scoping wraps this factory.
 */
package pl.lordator.android.lib.paywall;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase;

public final class Paywall_Factory implements Factory<Paywall> {

	private final Provider<StateInfo> stateInfoProvider;
	private final Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider;
	private final Provider<CallComposerWithOfflineUseCase> callComposerWithOfflineUseCaseProvider;
	private final Provider<ComposerManager> composerManagerProvider;
	private final Provider<FacebookAnalytics> facebookAnalyticsProvider;
	/**
	 * Supplies the PaywallConfiguration that newInstance passes as the last Paywall constructor
	 * argument.
	 */
	private final Provider<PaywallConfiguration> pianoConfigurationProvider;

	/**
	 * Wraps each javax.inject provider with Providers.asDaggerProvider before calling the
	 * constructor, keeping the same argument order.
	 */
	@SuppressWarnings("unchecked")
	public static Paywall_Factory create(
			javax.inject.Provider<StateInfo> stateInfoProvider
			, javax.inject.Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider
			, javax.inject.Provider<CallComposerWithOfflineUseCase> callComposerWithOfflineUseCaseProvider
			, javax.inject.Provider<ComposerManager> composerManagerProvider
			, javax.inject.Provider<FacebookAnalytics> facebookAnalyticsProvider
			, javax.inject.Provider<PaywallConfiguration> pianoConfigurationProvider
	) {
		return new Paywall_Factory(
				Providers.asDaggerProvider(stateInfoProvider)
				, Providers.asDaggerProvider(buySubscriptionUseCaseProvider)
				, Providers.asDaggerProvider(
				callComposerWithOfflineUseCaseProvider)
				, Providers.asDaggerProvider(composerManagerProvider)
				, Providers.asDaggerProvider(facebookAnalyticsProvider)
				, Providers.asDaggerProvider(pianoConfigurationProvider)
		);
	}

	/**
	 * Takes providers that are already Dagger types and passes them to the constructor without
	 * wrapping.
	 */
	public static Paywall_Factory create(
			Provider<StateInfo> stateInfoProvider
			, Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider
			, Provider<CallComposerWithOfflineUseCase> callComposerWithOfflineUseCaseProvider
			, Provider<ComposerManager> composerManagerProvider
			, Provider<FacebookAnalytics> facebookAnalyticsProvider
			, Provider<PaywallConfiguration> pianoConfigurationProvider
	) {
		return new Paywall_Factory(
				stateInfoProvider
				, buySubscriptionUseCaseProvider
				, callComposerWithOfflineUseCaseProvider
				, composerManagerProvider
				, facebookAnalyticsProvider
				, pianoConfigurationProvider
		);
	}

	@Override
	public Paywall get() {
		// Resolves the providers in the listed order on every call, so each call yields a new
		// Paywall built from whatever those providers return at that moment.
		return newInstance(
				stateInfoProvider.get()
				, buySubscriptionUseCaseProvider.get()
				, callComposerWithOfflineUseCaseProvider.get()
				, composerManagerProvider.get()
				, facebookAnalyticsProvider.get()
				, pianoConfigurationProvider.get()
		);
	}

	public Paywall_Factory(
			Provider<StateInfo> stateInfoProvider
			, Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider
			, Provider<CallComposerWithOfflineUseCase> callComposerWithOfflineUseCaseProvider
			, Provider<ComposerManager> composerManagerProvider
			, Provider<FacebookAnalytics> facebookAnalyticsProvider
			, Provider<PaywallConfiguration> pianoConfigurationProvider
	) {
		this.stateInfoProvider = stateInfoProvider;
		this.buySubscriptionUseCaseProvider = buySubscriptionUseCaseProvider;
		this.callComposerWithOfflineUseCaseProvider =
				callComposerWithOfflineUseCaseProvider;
		this.composerManagerProvider = composerManagerProvider;
		this.facebookAnalyticsProvider = facebookAnalyticsProvider;
		this.pianoConfigurationProvider = pianoConfigurationProvider;
	}

	/**
	 * Builds a Paywall from already resolved values without touching any provider. get delegates
	 * here, so the constructor call lives in one place.
	 */
	public static Paywall newInstance(
			StateInfo stateInfo
			, BuySubscriptionUseCase buySubscriptionUseCase
			, CallComposerWithOfflineUseCase callComposerWithOfflineUseCase
			, ComposerManager composerManager
			, FacebookAnalytics facebookAnalytics
			, PaywallConfiguration paywallConfigurationProvider
	) {
		return new Paywall(
				stateInfo
				, buySubscriptionUseCase
				, callComposerWithOfflineUseCase
				, composerManager
				, facebookAnalytics
				, paywallConfigurationProvider
		);
	}
}

/*
 * Produces PaidEventAnalytics for Dagger from two providers, one for PaywallConfiguration and one
 * for PaywallPreferences. Each get resolves both, configuration first, and passes them to
 * newInstance, which calls the constructor and returns a new object every time.
 */
package pl.lordator.android.lib.paywall.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PaidEventAnalytics_Factory
		implements Factory<PaidEventAnalytics> {
	private final Provider<PaywallConfiguration>
			pianoConfigurationProvider;
	private final Provider<PaywallPreferences> paywallPreferencesProvider;

	/**
	 * Wraps both javax.inject providers with Providers.asDaggerProvider before storing them.
	 */
	@SuppressWarnings("unchecked")
	public static PaidEventAnalytics_Factory create(
			javax.inject.Provider<PaywallConfiguration> pianoConfigurationProvider
			, javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
		return new PaidEventAnalytics_Factory(
				Providers.asDaggerProvider(pianoConfigurationProvider)
				, Providers.asDaggerProvider(paywallPreferencesProvider)
		);
	}

	public static PaidEventAnalytics_Factory create(
			Provider<PaywallConfiguration> pianoConfigurationProvider
			, Provider<PaywallPreferences> paywallPreferencesProvider) {
		return new PaidEventAnalytics_Factory(
				pianoConfigurationProvider
				, paywallPreferencesProvider
		);
	}

	/**
	 * No result is cached, so two calls give two distinct PaidEventAnalytics instances.
	 */
	@Override
	public PaidEventAnalytics get() {
		return newInstance(
				pianoConfigurationProvider.get()
				, paywallPreferencesProvider.get()
		);
	}

	public PaidEventAnalytics_Factory(
			Provider<PaywallConfiguration> pianoConfigurationProvider
			, Provider<PaywallPreferences> paywallPreferencesProvider) {
		this.pianoConfigurationProvider = pianoConfigurationProvider;
		this.paywallPreferencesProvider = paywallPreferencesProvider;
	}

	/**
	 * Constructs directly from resolved values; get reuses this path.
	 */
	public static PaidEventAnalytics newInstance(
			PaywallConfiguration pianoConfiguration,
			PaywallPreferences paywallPreferencesProvider) {
		return new PaidEventAnalytics(
				pianoConfiguration
				, paywallPreferencesProvider
		);
	}
}

/*
 * Creates a FirebaseUserPropertyManager for Dagger from an Android Context, the PaywallAccount,
 * the PaywallConfiguration and PaywallPreferences. The four providers are stored at construction.
 * Each get call resolves them in that order and hands the values to newInstance, which always
 * constructs a new manager. The javax.inject create overload converts its arguments with
 * Providers.asDaggerProvider, while the other passes Dagger providers through unchanged.
 */
package pl.lordator.android.lib.paywall.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class FirebaseUserPropertyManager_Factory implements Factory<FirebaseUserPropertyManager> {

	private final Provider<Context> contextProvider;
	private final Provider<PaywallAccount> accountProvider;
	private final Provider<PaywallConfiguration> pianoConfigurationProvider;
	private final Provider<PaywallPreferences>
			paywallPreferencesProvider;

	/**
	 * Converts each javax.inject provider to a Dagger provider, so both create paths end in the
	 * same constructor.
	 */
	@SuppressWarnings("unchecked")
	public static FirebaseUserPropertyManager_Factory create(
			javax.inject.Provider<Context> contextProvider
			, javax.inject.Provider<PaywallAccount> accountProvider
			, javax.inject.Provider<PaywallConfiguration> pianoConfigurationProvider
			, javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider
	) {
		return new FirebaseUserPropertyManager_Factory(
				Providers.asDaggerProvider(contextProvider)
				, Providers.asDaggerProvider(accountProvider)
				, Providers.asDaggerProvider(pianoConfigurationProvider)
				, Providers.asDaggerProvider(paywallPreferencesProvider)
		);
	}

	public static FirebaseUserPropertyManager_Factory create(
			Provider<Context> contextProvider
			, Provider<PaywallAccount> accountProvider
			, Provider<PaywallConfiguration> pianoConfigurationProvider
			, Provider<PaywallPreferences> paywallPreferencesProvider
	) {
		return new FirebaseUserPropertyManager_Factory(
				contextProvider
				, accountProvider
				, pianoConfigurationProvider
				, paywallPreferencesProvider
		);
	}

	/**
	 * Resolves all four providers afresh on every call. Any sharing of the Context, account or
	 * preferences therefore comes from provider scoping, not from this factory.
	 */
	@Override
	public FirebaseUserPropertyManager get() {
		return newInstance(
				contextProvider.get()
				, accountProvider.get()
				, pianoConfigurationProvider.get()
				, paywallPreferencesProvider.get()
		);
	}

	public FirebaseUserPropertyManager_Factory(
			Provider<Context> contextProvider
			, Provider<PaywallAccount> accountProvider
			, Provider<PaywallConfiguration> pianoConfigurationProvider
			, Provider<PaywallPreferences> paywallPreferencesProvider
	) {
		this.contextProvider = contextProvider;
		this.accountProvider = accountProvider;
		this.pianoConfigurationProvider = pianoConfigurationProvider;
		this.paywallPreferencesProvider = paywallPreferencesProvider;
	}

	/**
	 * Builds the manager directly from resolved values, with parameters in the same order as the
	 * FirebaseUserPropertyManager constructor.
	 */
	public static FirebaseUserPropertyManager newInstance(
			Context context
			, PaywallAccount paywallAccount
			, PaywallConfiguration paywallConfiguration
			, PaywallPreferences paywallPreferences
	) {
		return new FirebaseUserPropertyManager(
				context
				, paywallAccount
				, paywallConfiguration
				, paywallPreferences
		);
	}
}

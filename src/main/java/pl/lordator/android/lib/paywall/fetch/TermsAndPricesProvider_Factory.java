package pl.lordator.android.lib.paywall.fetch;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Builds the TermsAndPricesProvider.
 */
public final class TermsAndPricesProvider_Factory implements Factory<TermsAndPricesProvider> {
  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider;

  public TermsAndPricesProvider_Factory(dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public TermsAndPricesProvider get() {
    return newInstance(paywallPreferencesProvider.get(), pianoConfigurationProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static TermsAndPricesProvider_Factory create(Provider<PaywallPreferences> paywallPreferencesProvider, Provider<PaywallConfiguration> pianoConfigurationProvider) {
    return new TermsAndPricesProvider_Factory(Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(pianoConfigurationProvider));
  }

  public static TermsAndPricesProvider_Factory create(dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider) {
    return new TermsAndPricesProvider_Factory(paywallPreferencesProvider, pianoConfigurationProvider);
  }

  public static TermsAndPricesProvider newInstance(PaywallPreferences paywallPreferences, PaywallConfiguration pianoConfiguration) {
    return new TermsAndPricesProvider(paywallPreferences, pianoConfiguration);
  }
}

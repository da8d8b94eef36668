/*
 * Supplies PaymentConfigProvider objects built from two providers, paywall preferences and Piano
 * configuration. Neither provider is called until get runs.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PaymentConfigProvider_Factory implements Factory<PaymentConfigProvider> {
  /**
   * The providers are stored rather than their values, so nothing is resolved when the factory is
   * created.
   */
  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public PaymentConfigProvider_Factory(Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PaymentConfigProvider get() {
    // Java evaluates arguments left to right, so the preferences are fetched before the
    // configuration. If either provider throws, no PaymentConfigProvider is built.
    return newInstance(paywallPreferencesProvider.get(), pianoConfigurationProvider.get());
  }

  public static PaymentConfigProvider_Factory create(
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PaymentConfigProvider_Factory(paywallPreferencesProvider, pianoConfigurationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers.
   */
  public static PaymentConfigProvider newInstance(PaywallPreferences paywallPreferences,
      PianoConfiguration pianoConfiguration) {
    return new PaymentConfigProvider(paywallPreferences, pianoConfiguration);
  }
}

/*
 * Supplies ConversionClient instances for Dagger from four providers: the Piano API client, the
 * paywall account, the Piano configuration and the preferences. Each get() resolves all four
 * providers and passes them to newInstance, so every call constructs a new client; create builds
 * the factory from providers, and newInstance builds a client directly from ready values.
 */
package pl.lordator.android.lib.paywall.conversion;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class ConversionClient_Factory implements Factory<ConversionClient> {
  /**
   * Providers are stored unread, and nothing is resolved until get() runs.
   */
  private final Provider<PianoApiClient> pianoApiClientProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public ConversionClient_Factory(Provider<PianoApiClient> pianoApiClientProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ConversionClient get() {
    // Values are taken in constructor parameter order; an exception from any provider propagates
    // and no client is built.
    return newInstance(pianoApiClientProvider.get(), accountProvider.get(), pianoConfigurationProvider.get(), paywallPreferencesProvider.get());
  }

  public static ConversionClient_Factory create(Provider<PianoApiClient> pianoApiClientProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new ConversionClient_Factory(pianoApiClientProvider, accountProvider, pianoConfigurationProvider, paywallPreferencesProvider);
  }

  /**
   * The account arrives here as accountManager but fills the same second constructor slot that
   * accountProvider feeds in get().
   */
  public static ConversionClient newInstance(PianoApiClient pianoApiClient,
      PaywallAccount accountManager, PianoConfiguration pianoConfiguration,
      PaywallPreferences paywallPreferences) {
    return new ConversionClient(pianoApiClient, accountManager, pianoConfiguration, paywallPreferences);
  }
}

package pl.lordator.android.lib.paywall.conversion.api;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesProvider;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Builds a ConversionApiClient.
 */
public final class ConversionApiClient_Factory implements Factory<ConversionApiClient> {
  private final dagger.internal.Provider<PianoApi> pianoApiProvider;

  private final dagger.internal.Provider<PaywallPreferences> preferencesProvider;

  private final dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider;

  private final dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider;

  public ConversionApiClient_Factory(dagger.internal.Provider<PianoApi> pianoApiProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider, dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    this.pianoApiProvider = pianoApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.termsAndPricesProviderProvider = termsAndPricesProviderProvider;
    this.paidEventAnalyticsProvider = paidEventAnalyticsProvider;
  }

  @Override
  public ConversionApiClient get() {
    return newInstance(pianoApiProvider.get(), preferencesProvider.get(), termsAndPricesProviderProvider.get(), paidEventAnalyticsProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static ConversionApiClient_Factory create(Provider<PianoApi> pianoApiProvider, Provider<PaywallPreferences> preferencesProvider, Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new ConversionApiClient_Factory(Providers.asDaggerProvider(pianoApiProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(termsAndPricesProviderProvider), Providers.asDaggerProvider(paidEventAnalyticsProvider));
  }

  public static ConversionApiClient_Factory create(dagger.internal.Provider<PianoApi> pianoApiProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider, dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new ConversionApiClient_Factory(pianoApiProvider, preferencesProvider, termsAndPricesProviderProvider, paidEventAnalyticsProvider);
  }

  public static ConversionApiClient newInstance(PianoApi pianoApi, PaywallPreferences preferences, TermsAndPricesProvider termsAndPricesProvider, PaidEventAnalytics paidEventAnalytics) {
    return new ConversionApiClient(pianoApi, preferences, termsAndPricesProvider, paidEventAnalytics);
  }
}

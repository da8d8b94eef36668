/*
 * Creates PlayAccessVerifier objects for Dagger from three providers: a BillingClientConnection,
 * PaywallPreferences and a TermsAndPricesFetcher. There are two create overloads, which differ
 * only in whether the incoming providers must first be adapted to dagger.internal.Provider. Both
 * end in the public constructor, which stores the providers unchanged. Each get() then draws a
 * value from every provider and passes them to newInstance, which in this class is where the
 * PlayAccessVerifier constructor is called.
 */
package pl.lordator.android.lib.paywall.subscription.play;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection;

public final class PlayAccessVerifier_Factory implements Factory<PlayAccessVerifier> {
  private final dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider;

  public PlayAccessVerifier_Factory(
    dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
    dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
    dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider) {
    this.billingClientConnectionProvider = billingClientConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.termsAndPricesFetcherProvider = termsAndPricesFetcherProvider;
  }

  @Override
  public PlayAccessVerifier get() {
    // No instance is cached here, so two get() calls give two PlayAccessVerifier objects. They may
    // still share dependencies if the providers return the same ones.
    return newInstance(
      billingClientConnectionProvider.get(),
      paywallPreferencesProvider.get(),
      termsAndPricesFetcherProvider.get());
  }

  public static PlayAccessVerifier_Factory create(
      Provider<BillingClientConnection> billingClientConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider) {
    return new PlayAccessVerifier_Factory(
        Providers.asDaggerProvider(billingClientConnectionProvider),
        Providers.asDaggerProvider(paywallPreferencesProvider),
        Providers.asDaggerProvider(termsAndPricesFetcherProvider));
  }

  /**
   * Creates a factory using already-{@link DaggerProvider} providers.
   */
  public static PlayAccessVerifier_Factory create(
      dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider) {
    // Passing the providers straight through avoids wrapping ones that already have the
    // dagger.internal.Provider type.
    return new PlayAccessVerifier_Factory(
        billingClientConnectionProvider,
        paywallPreferencesProvider,
        termsAndPricesFetcherProvider);
  }

  /**
   * Arguments go to the constructor in the order they arrive: connection, preferences, fetcher.
   */
  public static PlayAccessVerifier newInstance(
      BillingClientConnection connection, PaywallPreferences preferences,
      TermsAndPricesFetcher fetcher) {
    return new PlayAccessVerifier(connection, preferences, fetcher);
  }
}

/*
 * Builds BillingClientHelper instances for Dagger from two providers, one for a
 * BillingClientConnection and one for PaywallPreferences. Either create overload yields a factory
 * that keeps both providers. Each get() asks both providers for a value and hands the pair to
 * newInstance, which calls the BillingClientHelper constructor. The factory holds no state beyond
 * the two providers, so one factory can serve any number of get() calls.
 */
package pl.lordator.android.lib.paywall.price.billingclient;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection;

public final class BillingClientHelper_Factory implements Factory<BillingClientHelper> {
  private final dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  public BillingClientHelper_Factory(
    dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
    dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.billingClientConnectionProvider = billingClientConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public BillingClientHelper get() {
    // Java evaluates arguments left to right, so the connection provider is queried before the
    // preferences provider on every call. Whether the same objects come back each time depends on
    // how those providers are bound, not on this class.
    return newInstance(
      billingClientConnectionProvider.get(), paywallPreferencesProvider.get());
  }

  public static BillingClientHelper_Factory create(
      Provider<BillingClientConnection> billingClientConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new BillingClientHelper_Factory(
        Providers.asDaggerProvider(billingClientConnectionProvider),
        Providers.asDaggerProvider(paywallPreferencesProvider));
  }

  /** Creates a factory using already-{@link DaggerProvider} providers. */
  public static BillingClientHelper_Factory create(
      dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new BillingClientHelper_Factory(
        billingClientConnectionProvider, paywallPreferencesProvider);
  }

  public static BillingClientHelper newInstance(
      BillingClientConnection connection, PaywallPreferences preferences) {
    return new BillingClientHelper(connection, preferences);
  }
}

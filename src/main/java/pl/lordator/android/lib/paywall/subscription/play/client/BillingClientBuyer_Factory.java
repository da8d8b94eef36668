/*
 * Builds BillingClientBuyer instances for Dagger from five providers held in fields. get()
 * resolves every provider and passes the results, in constructor order, to newInstance, which is
 * the one place the constructor is called. The two create overloads differ only in the provider
 * type they accept, and the javax.inject one wraps each provider with Providers.asDaggerProvider
 * first. Nothing is cached here, so every get() call yields a new buyer.
 */
package pl.lordator.android.lib.paywall.subscription.play.client;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.play.logger.BuySubscriptionLogger;

public final class BillingClientBuyer_Factory implements Factory<BillingClientBuyer> {
  private final Provider<BillingClientConnection> billingClientConnectionProvider;

  private final Provider<BuySubscriptionLogger> buySubscriptionLoggerProvider;

  /**
   * Supplies the PaywallConfiguration that becomes the paywallConfiguration argument of
   * newInstance.
   */
  private final Provider<PaywallConfiguration> pianoConfigurationProvider;

  private final Provider<PaidEventAnalytics> paidEventAnalyticsProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Only stores the providers. None is resolved here, so no dependency is created until get()
   * runs.
   */
  public BillingClientBuyer_Factory(
      Provider<BillingClientConnection> billingClientConnectionProvider,
      Provider<BuySubscriptionLogger> buySubscriptionLoggerProvider,
      Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<PaidEventAnalytics> paidEventAnalyticsProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.billingClientConnectionProvider = billingClientConnectionProvider;
    this.buySubscriptionLoggerProvider = buySubscriptionLoggerProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paidEventAnalyticsProvider = paidEventAnalyticsProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public BillingClientBuyer get() {
    // Each provider's get() is called on every invocation, in argument order. Whether buyers share
    // dependencies therefore depends on how those providers are scoped, not on this factory.
    return newInstance(
        billingClientConnectionProvider.get(),
        buySubscriptionLoggerProvider.get(),
        pianoConfigurationProvider.get(),
        paidEventAnalyticsProvider.get(),
        paywallPreferencesProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so callers
   * holding either provider type end up with the same kind of factory.
   */
  public static BillingClientBuyer_Factory create(
      javax.inject.Provider<BillingClientConnection> billingClientConnectionProvider,
      javax.inject.Provider<BuySubscriptionLogger> buySubscriptionLoggerProvider,
      javax.inject.Provider<PaywallConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<PaidEventAnalytics> paidEventAnalyticsProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new BillingClientBuyer_Factory(
        Providers.asDaggerProvider(billingClientConnectionProvider),
        Providers.asDaggerProvider(buySubscriptionLoggerProvider),
        Providers.asDaggerProvider(pianoConfigurationProvider),
        Providers.asDaggerProvider(paidEventAnalyticsProvider),
        Providers.asDaggerProvider(paywallPreferencesProvider));
  }

  /**
   * Takes Dagger's own provider type, so the providers are stored as given with no wrapping.
   */
  public static BillingClientBuyer_Factory create(
      Provider<BillingClientConnection> billingClientConnectionProvider,
      Provider<BuySubscriptionLogger> buySubscriptionLoggerProvider,
      Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<PaidEventAnalytics> paidEventAnalyticsProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new BillingClientBuyer_Factory(
        billingClientConnectionProvider,
        buySubscriptionLoggerProvider,
        pianoConfigurationProvider,
        paidEventAnalyticsProvider,
        paywallPreferencesProvider);
  }

  /**
   * Builds a buyer from already resolved dependencies, bypassing the providers. The argument order
   * must match the BillingClientBuyer constructor.
   */
  public static BillingClientBuyer newInstance(
      BillingClientConnection billingClientConnection,
      BuySubscriptionLogger buySubscriptionLogger,
      PaywallConfiguration paywallConfiguration,
      PaidEventAnalytics paidEventAnalytics,
      PaywallPreferences paywallPreferences) {
    return new BillingClientBuyer(
        billingClientConnection,
        buySubscriptionLogger,
        paywallConfiguration,
        paidEventAnalytics,
        paywallPreferences);
  }
}

/*
 * Builds SubscriptionVerifier objects from a SubscriptionConnection, paywall preferences and a
 * PaymentConfig, each resolved through its provider when get runs.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;

public final class SubscriptionVerifier_Factory implements Factory<SubscriptionVerifier> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Holds a provider of the finished PaymentConfig. This differs from the paymentConfigProvider
   * field in PaymentConfig_Factory, which supplies a PaymentConfigProvider instead.
   */
  private final Provider<PaymentConfig> paymentConfigProvider;

  public SubscriptionVerifier_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  @Override
  public SubscriptionVerifier get() {
    // Resolution order is connection, then preferences, then payment configuration. Preferences
    // are requested here separately even though PaymentConfig also takes preferences, so whether
    // both see the same object depends on provider scoping.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get(), paymentConfigProvider.get());
  }

  public static SubscriptionVerifier_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    return new SubscriptionVerifier_Factory(subscriptionConnectionProvider, paywallPreferencesProvider, paymentConfigProvider);
  }

  /**
   * Mirrors get with already-resolved arguments, for code that needs to build a verifier without
   * providers.
   */
  public static SubscriptionVerifier newInstance(SubscriptionConnection subscriptionConnection,
      PaywallPreferences paywallPreferences, PaymentConfig paymentConfig) {
    return new SubscriptionVerifier(subscriptionConnection, paywallPreferences, paymentConfig);
  }
}

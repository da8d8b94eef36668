/*
 * Builds SubscriptionPriceUpdater objects from a SubscriptionConnection and paywall preferences,
 * both kept as providers until get is called. This updater type is what
 * PlayPriceUpdateExecutor_Factory receives through its own provider.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;

public final class SubscriptionPriceUpdater_Factory implements Factory<SubscriptionPriceUpdater> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public SubscriptionPriceUpdater_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public SubscriptionPriceUpdater get() {
    // The connection is fetched before the preferences, matching the constructor's parameter
    // order. An exception from either provider stops construction.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so create itself never causes the connection or
   * preferences to be constructed.
   */
  public static SubscriptionPriceUpdater_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new SubscriptionPriceUpdater_Factory(subscriptionConnectionProvider, paywallPreferencesProvider);
  }

  public static SubscriptionPriceUpdater newInstance(
      SubscriptionConnection subscriptionConnection, PaywallPreferences paywallPreferences) {
    return new SubscriptionPriceUpdater(subscriptionConnection, paywallPreferences);
  }
}

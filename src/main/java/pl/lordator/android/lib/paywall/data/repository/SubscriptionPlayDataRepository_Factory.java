/*
 * Hands SubscriptionPlayDataRepository objects to Dagger, built from a SubscriptionInfo that the
 * stored provider supplies only when get() is called.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;

public final class SubscriptionPlayDataRepository_Factory implements Factory<SubscriptionPlayDataRepository> {
  private final Provider<SubscriptionInfo> subscriptionInfoProvider;

  public SubscriptionPlayDataRepository_Factory(
      Provider<SubscriptionInfo> subscriptionInfoProvider) {
    this.subscriptionInfoProvider = subscriptionInfoProvider;
  }

  @Override
  public SubscriptionPlayDataRepository get() {
    // Builds a new repository on each call, and the provider is asked for a SubscriptionInfo every
    // time.
    return newInstance(subscriptionInfoProvider.get());
  }

  public static SubscriptionPlayDataRepository_Factory create(
      Provider<SubscriptionInfo> subscriptionInfoProvider) {
    return new SubscriptionPlayDataRepository_Factory(subscriptionInfoProvider);
  }

  /**
   * Static path for callers already holding a SubscriptionInfo, skipping the provider.
   */
  public static SubscriptionPlayDataRepository newInstance(
      SubscriptionInfo subscriptionInfo) {
    return new SubscriptionPlayDataRepository(subscriptionInfo);
  }
}

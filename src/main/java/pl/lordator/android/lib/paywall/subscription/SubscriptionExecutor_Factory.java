/*
 * Builds SubscriptionExecutor objects by combining a SubscriptionBuyer with a StateInfo, both
 * resolved through providers when get is called.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.price.StateInfo;

public final class SubscriptionExecutor_Factory implements Factory<SubscriptionExecutor> {
  private final Provider<SubscriptionBuyer> subscriptionBuyerProvider;

  private final Provider<StateInfo> stateInfoProvider;

  public SubscriptionExecutor_Factory(Provider<SubscriptionBuyer> subscriptionBuyerProvider,
      Provider<StateInfo> stateInfoProvider) {
    this.subscriptionBuyerProvider = subscriptionBuyerProvider;
    this.stateInfoProvider = stateInfoProvider;
  }

  @Override
  public SubscriptionExecutor get() {
    // The buyer provider is called before the StateInfo provider, following Java's left-to-right
    // argument evaluation. An exception from either means no executor is built.
    return newInstance(subscriptionBuyerProvider.get(), stateInfoProvider.get());
  }

  public static SubscriptionExecutor_Factory create(
      Provider<SubscriptionBuyer> subscriptionBuyerProvider,
      Provider<StateInfo> stateInfoProvider) {
    return new SubscriptionExecutor_Factory(subscriptionBuyerProvider, stateInfoProvider);
  }

  /**
   * Lets callers that already have a buyer and state info build an executor with the same argument
   * order, skipping the providers.
   */
  public static SubscriptionExecutor newInstance(SubscriptionBuyer subscriptionBuyer,
      StateInfo stateInfo) {
    return new SubscriptionExecutor(subscriptionBuyer, stateInfo);
  }
}

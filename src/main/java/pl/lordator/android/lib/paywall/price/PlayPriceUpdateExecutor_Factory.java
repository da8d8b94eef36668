/*
 * Produces PlayPriceUpdateExecutor objects, each wrapping a SubscriptionPriceUpdater taken from
 * the stored provider when get is called.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayPriceUpdateExecutor_Factory implements Factory<PlayPriceUpdateExecutor> {
  private final Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  public PlayPriceUpdateExecutor_Factory(
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
  }

  @Override
  public PlayPriceUpdateExecutor get() {
    // A new executor is built on every call; whether the updater inside is shared between
    // executors depends on how its provider is scoped.
    return newInstance(subscriptionPriceUpdaterProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static PlayPriceUpdateExecutor_Factory create(
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    return new PlayPriceUpdateExecutor_Factory(subscriptionPriceUpdaterProvider);
  }

  public static PlayPriceUpdateExecutor newInstance(
      SubscriptionPriceUpdater subscriptionPriceUpdater) {
    return new PlayPriceUpdateExecutor(subscriptionPriceUpdater);
  }
}

/*
 * Supplies a PriceUpdateExecutor by passing a SubscriptionPriceUpdater to PaywallModule's
 * providesPlayPriceUpdateExecutor$paywall_release. The factory holds the module and one provider.
 * It resolves the updater only when get() runs, and it repeats the resolution on every call. The
 * static create() and the static helper are the two ways in: create() produces a reusable factory,
 * while the helper performs a single construction from an updater the caller already has.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;

public final class PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory implements Factory<PriceUpdateExecutor> {
  private final PaywallModule module;

  private final Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  public PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    this.module = module;
    this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
  }

  @Override
  public PriceUpdateExecutor get() {
    // Nothing is memoised here, so two get() calls invoke the module method twice; any sharing of
    // the executor has to come from the module or the provider.
    return providesPlayPriceUpdateExecutor$paywall_release(module, subscriptionPriceUpdaterProvider.get());
  }

  public static PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory create(
      PaywallModule module,
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    return new PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(module, subscriptionPriceUpdaterProvider);
  }

  public static PriceUpdateExecutor providesPlayPriceUpdateExecutor$paywall_release(
      PaywallModule instance,
      SubscriptionPriceUpdater subscriptionPriceUpdater) {
    // The null check applies only to the module's return value; the updater argument is passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayPriceUpdateExecutor$paywall_release(subscriptionPriceUpdater));
  }
}

/*
 * Supplies a SubscriptionPlayRepository by passing SubscriptionInfo to PaywallModule's
 * providesSubscriptionStatusPlayRepository$paywall_release. This repository is the input that the
 * Play use-case factory in this package consumes. Each get() resolves SubscriptionInfo, calls the
 * module via the static helper, and throws if the module hands back null. No instance is retained
 * between calls.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;

public final class PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory implements Factory<SubscriptionPlayRepository> {
  private final PaywallModule module;

  private final Provider<SubscriptionInfo> subscriptionInfoProvider;

  public PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(
      PaywallModule module, Provider<SubscriptionInfo> subscriptionInfoProvider) {
    this.module = module;
    this.subscriptionInfoProvider = subscriptionInfoProvider;
  }

  @Override
  public SubscriptionPlayRepository get() {
    // The SubscriptionInfo is fetched at call time, so a provider whose value changes between
    // calls feeds the newer value into the next repository built.
    return providesSubscriptionStatusPlayRepository$paywall_release(module, subscriptionInfoProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionInfo> subscriptionInfoProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(module, subscriptionInfoProvider);
  }

  public static SubscriptionPlayRepository providesSubscriptionStatusPlayRepository$paywall_release(
      PaywallModule instance, SubscriptionInfo subscriptionInfo) {
    // Non-null is enforced on the result only; the SubscriptionInfo argument is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusPlayRepository$paywall_release(subscriptionInfo));
  }
}

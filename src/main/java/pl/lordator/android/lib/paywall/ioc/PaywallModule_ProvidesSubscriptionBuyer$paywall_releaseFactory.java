/*
 * Supplies Dagger with a SubscriptionBuyer that PaywallModule builds from a BillingClientBuyer, a
 * StateInfo and a FacebookAnalytics instance. The StateInfo input has the same type that
 * PaywallModule_ProvidesStateInfo$paywall_releaseFactory produces. The create overloads fix the
 * module and three dagger.internal.Provider instances, wrapping javax.inject.Provider arguments
 * first. Each get() takes one value from each provider and passes them through the static proxy,
 * which calls the module method and throws on a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.play.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer;

public final class PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory implements Factory<SubscriptionBuyer> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer> billingClientBuyerProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.price.StateInfo> stateInfoProvider;

  private final dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider;

  public PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer> billingClientBuyerProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.price.StateInfo> stateInfoProvider,
      dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    this.module = module;
    this.billingClientBuyerProvider = billingClientBuyerProvider;
    this.stateInfoProvider = stateInfoProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesSubscriptionBuyer$paywall_release(BillingClientBuyer, StateInfo, FacebookAnalytics)}.
   */
  public static SubscriptionBuyer providesSubscriptionBuyer$paywall_release(
      PaywallModule instance, BillingClientBuyer buyer, StateInfo info,
      FacebookAnalytics analytics) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException, so callers of this proxy can rely on a non-null SubscriptionBuyer.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionBuyer$paywall_release(buyer, info, analytics));
  }

  public static PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<BillingClientBuyer> billingClientBuyerProvider,
      Provider<StateInfo> stateInfoProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, so the fields always
    // have the dagger.internal.Provider type.
    return new PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory(instance, Providers.asDaggerProvider(billingClientBuyerProvider), Providers.asDaggerProvider(stateInfoProvider), Providers.asDaggerProvider(facebookAnalyticsProvider));
  }

  public static PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<BillingClientBuyer> billingClientBuyerProvider,
      dagger.internal.Provider<StateInfo> stateInfoProvider,
      dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    // Stores the providers as given; none of them is queried until get().
    return new PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory(instance, billingClientBuyerProvider, stateInfoProvider, facebookAnalyticsProvider);
  }

  @Override
  public SubscriptionBuyer get() {
    // The buyer, state info and analytics providers are queried in that order on each call.
    // Because the factory does not cache anything, a second get() queries all three again and
    // calls the module method again.
    return providesSubscriptionBuyer$paywall_release(module, billingClientBuyerProvider.get(), stateInfoProvider.get(), facebookAnalyticsProvider.get());
  }
}

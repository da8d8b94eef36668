/*
 * Builds PlaySubscriptionBuyer objects for Dagger from providers for a BillingClientBuyer,
 * StateInfo and FacebookAnalytics. Either create overload yields a factory holding the three
 * providers. get() reads one value from each, in that order, and newInstance passes them to the
 * PlaySubscriptionBuyer constructor. The factory holds no other state, and newInstance can be
 * called on its own when the three dependencies are already at hand.
 */
package pl.lordator.android.lib.paywall.subscription.play;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer;

public final class PlaySubscriptionBuyer_Factory implements Factory<PlaySubscriptionBuyer> {
  private final dagger.internal.Provider<BillingClientBuyer> billingClientBuyerProvider;

  private final dagger.internal.Provider<StateInfo> stateInfoProvider;

  private final dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider;

  public PlaySubscriptionBuyer_Factory(
    dagger.internal.Provider<BillingClientBuyer> billingClientBuyerProvider,
    dagger.internal.Provider<StateInfo> stateInfoProvider,
    dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    this.billingClientBuyerProvider = billingClientBuyerProvider;
    this.stateInfoProvider = stateInfoProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  @Override
  public PlaySubscriptionBuyer get() {
    // Every call to get() produces a new buyer. Any sharing of the BillingClientBuyer, StateInfo
    // or analytics object between buyers comes from how their providers are bound, not from this
    // class.
    return newInstance(
      billingClientBuyerProvider.get(),
      stateInfoProvider.get(),
      facebookAnalyticsProvider.get());
  }

  public static PlaySubscriptionBuyer_Factory create(
      Provider<BillingClientBuyer> billingClientBuyerProvider,
      Provider<StateInfo> stateInfoProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    // Plain javax.inject providers are adapted one by one with Providers.asDaggerProvider before
    // being stored.
    return new PlaySubscriptionBuyer_Factory(
        Providers.asDaggerProvider(billingClientBuyerProvider),
        Providers.asDaggerProvider(stateInfoProvider),
        Providers.asDaggerProvider(facebookAnalyticsProvider));
  }

  /** Creates a factory using already-{@link DaggerProvider} providers. */
  public static PlaySubscriptionBuyer_Factory create(
      dagger.internal.Provider<BillingClientBuyer> billingClientBuyerProvider,
      dagger.internal.Provider<StateInfo> stateInfoProvider,
      dagger.internal.Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    return new PlaySubscriptionBuyer_Factory(
        billingClientBuyerProvider, stateInfoProvider, facebookAnalyticsProvider);
  }

  public static PlaySubscriptionBuyer newInstance(
      BillingClientBuyer buyer, StateInfo info, FacebookAnalytics analytics) {
    return new PlaySubscriptionBuyer(buyer, info, analytics);
  }
}

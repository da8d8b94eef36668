/*
 * Creates PlayBillingClientHelper objects for Dagger by passing one BillingClientHelper, from the
 * billingclient package, into the PlayBillingClientHelper constructor. Each get() queries the
 * provider and builds a new object.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper;

public final class PlayBillingClientHelper_Factory implements Factory<PlayBillingClientHelper> {
  private final dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider;

  public PlayBillingClientHelper_Factory(
      dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider) {
    this.billingClientHelperProvider = billingClientHelperProvider;
  }

  @Override
  public PlayBillingClientHelper get() {
    return newInstance(billingClientHelperProvider.get());
  }

  public static PlayBillingClientHelper_Factory create(
      Provider<BillingClientHelper> billingClientHelperProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider. The other
    // overload stores the Dagger provider unchanged.
    return new PlayBillingClientHelper_Factory(Providers.asDaggerProvider(billingClientHelperProvider));
  }

  public static PlayBillingClientHelper_Factory create(
      dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider) {
    return new PlayBillingClientHelper_Factory(billingClientHelperProvider);
  }

  public static PlayBillingClientHelper newInstance(BillingClientHelper billingClientHelper) {
    // Being static, this can build the helper from an existing BillingClientHelper without any
    // provider.
    return new PlayBillingClientHelper(billingClientHelper);
  }
}

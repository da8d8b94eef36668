/*
 * Supplies Dagger with a price.BillingClientHelper that PaywallModule builds from a
 * billingclient.BillingClientHelper. Either create overload stores the module and a
 * dagger.internal.Provider of the input helper. Each get() then pulls one helper from that
 * provider and passes it through the static proxy, which calls the module method and rejects a
 * null result. Nothing is cached in the factory, so every get() runs the module method again.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper;

/**
 * Supplies a pl.lordator.android.lib.paywall.price.BillingClientHelper built from a
 * pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper. These are two distinct
 * types with the same simple name, so fully qualified names are kept wherever the two could be
 * confused.
 */
public final class PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory implements Factory<pl.lordator.android.lib.paywall.price.BillingClientHelper> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper> billingClientHelperProvider;

  public PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper> billingClientHelperProvider) {
    this.module = module;
    this.billingClientHelperProvider = billingClientHelperProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesPriceUpdater$paywall_release(BillingClientHelper)}.
   */
  public static pl.lordator.android.lib.paywall.price.BillingClientHelper providesPriceUpdater$paywall_release(PaywallModule instance,
      BillingClientHelper helper) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so this proxy never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceUpdater$paywall_release(helper));
  }

  public static PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory create(
      PaywallModule instance, Provider<BillingClientHelper> billingClientHelperProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider, so the constructor receives the
    // same provider type from either overload.
    return new PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory(instance, Providers.asDaggerProvider(billingClientHelperProvider));
  }

  public static PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory create(
      PaywallModule instance, dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider) {
    return new PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory(instance, billingClientHelperProvider);
  }

  @Override
  public pl.lordator.android.lib.paywall.price.BillingClientHelper get() {
    // The input helper is fetched from the provider on every call, just before the module method
    // runs.
    return providesPriceUpdater$paywall_release(module, billingClientHelperProvider.get());
  }
}

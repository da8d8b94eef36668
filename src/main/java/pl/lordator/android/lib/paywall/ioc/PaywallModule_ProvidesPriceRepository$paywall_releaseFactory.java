/*
 * Supplies a PriceRepository by giving PaywallModule a PriceUpdateExecutor. The factory chains
 * onto whatever provider yields the executor; in this package, that is the factory that builds the
 * executor from a SubscriptionPriceUpdater. Each get() resolves the executor, calls
 * providesPriceRepository$paywall_release through the static helper, and rejects a null
 * repository.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

public final class PaywallModule_ProvidesPriceRepository$paywall_releaseFactory implements Factory<PriceRepository> {
  private final PaywallModule module;

  private final Provider<PriceUpdateExecutor> priceUpdateExecutorProvider;

  public PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(PaywallModule module,
      Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    this.module = module;
    this.priceUpdateExecutorProvider = priceUpdateExecutorProvider;
  }

  @Override
  public PriceRepository get() {
    // Resolving the executor here can trigger construction further down the chain each time, since
    // this factory stores no result.
    return providesPriceRepository$paywall_release(module, priceUpdateExecutorProvider.get());
  }

  public static PaywallModule_ProvidesPriceRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    return new PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(module, priceUpdateExecutorProvider);
  }

  public static PriceRepository providesPriceRepository$paywall_release(PaywallModule instance,
      PriceUpdateExecutor priceUpdateExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPriceRepository$paywall_release(priceUpdateExecutor));
  }
}

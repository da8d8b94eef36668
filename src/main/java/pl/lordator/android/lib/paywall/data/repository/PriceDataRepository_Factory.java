/*
 * Hands PriceDataRepository objects to Dagger, each built around a PriceUpdateExecutor that the
 * stored provider supplies only when get() is called.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

public final class PriceDataRepository_Factory implements Factory<PriceDataRepository> {
  private final Provider<PriceUpdateExecutor> priceUpdateExecutorProvider;

  public PriceDataRepository_Factory(
      Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    this.priceUpdateExecutorProvider = priceUpdateExecutorProvider;
  }

  @Override
  public PriceDataRepository get() {
    // Creates a fresh repository per call. The provider decides whether the executor itself is
    // shared.
    return newInstance(priceUpdateExecutorProvider.get());
  }

  public static PriceDataRepository_Factory create(
      Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    return new PriceDataRepository_Factory(priceUpdateExecutorProvider);
  }

  /**
   * Bypasses the provider for callers already holding an executor.
   */
  public static PriceDataRepository newInstance(PriceUpdateExecutor priceUpdateExecutor) {
    return new PriceDataRepository(priceUpdateExecutor);
  }
}

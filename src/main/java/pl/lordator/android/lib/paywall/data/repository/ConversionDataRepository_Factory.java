/*
 * Hands ConversionDataRepository objects to Dagger, built from a ConversionExecutor that is read
 * from its provider only when get() runs, never in the constructor.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;

public final class ConversionDataRepository_Factory implements Factory<ConversionDataRepository> {
  private final Provider<ConversionExecutor> conversionExecutorProvider;

  public ConversionDataRepository_Factory(
      Provider<ConversionExecutor> conversionExecutorProvider) {
    this.conversionExecutorProvider = conversionExecutorProvider;
  }

  @Override
  public ConversionDataRepository get() {
    // Each call constructs a new repository around whatever executor the provider returns at that
    // moment.
    return newInstance(conversionExecutorProvider.get());
  }

  public static ConversionDataRepository_Factory create(
      Provider<ConversionExecutor> conversionExecutorProvider) {
    return new ConversionDataRepository_Factory(conversionExecutorProvider);
  }

  /**
   * Static path for callers that already hold an executor.
   */
  public static ConversionDataRepository newInstance(ConversionExecutor conversionExecutor) {
    return new ConversionDataRepository(conversionExecutor);
  }
}

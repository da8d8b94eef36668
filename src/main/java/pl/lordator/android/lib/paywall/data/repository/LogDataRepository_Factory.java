/*
 * Hands LogDataRepository objects to Dagger, each wrapping a ConversionLogExecutor taken from a
 * provider that is consulted only inside get().
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;

public final class LogDataRepository_Factory implements Factory<LogDataRepository> {
  private final Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  public LogDataRepository_Factory(Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    this.conversionLogExecutorProvider = conversionLogExecutorProvider;
  }

  @Override
  public LogDataRepository get() {
    // A new repository is built per call, and the executor it receives is whatever the provider
    // yields then.
    return newInstance(conversionLogExecutorProvider.get());
  }

  public static LogDataRepository_Factory create(
      Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    return new LogDataRepository_Factory(conversionLogExecutorProvider);
  }

  /**
   * Usable directly when an executor is already in hand.
   */
  public static LogDataRepository newInstance(ConversionLogExecutor conversionLogExecutor) {
    return new LogDataRepository(conversionLogExecutor);
  }
}

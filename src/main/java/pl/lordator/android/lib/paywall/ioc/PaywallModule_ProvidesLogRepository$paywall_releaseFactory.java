/*
 * Supplies a LogRepository by passing a ConversionLogExecutor to
 * PaywallModule.providesLogRepository$paywall_release, resolving the executor provider only when
 * get() runs. Its input matches that of LogDataRepository_Factory, but here the module method
 * decides the concrete repository. Preconditions.checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;

public final class PaywallModule_ProvidesLogRepository$paywall_releaseFactory implements Factory<LogRepository> {
  private final PaywallModule module;

  private final Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  public PaywallModule_ProvidesLogRepository$paywall_releaseFactory(PaywallModule module,
      Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    this.module = module;
    this.conversionLogExecutorProvider = conversionLogExecutorProvider;
  }

  @Override
  public LogRepository get() {
    // Reads the executor provider on every call, so each result depends on what that provider
    // returns at that time.
    return providesLogRepository$paywall_release(module, conversionLogExecutorProvider.get());
  }

  public static PaywallModule_ProvidesLogRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    return new PaywallModule_ProvidesLogRepository$paywall_releaseFactory(module, conversionLogExecutorProvider);
  }

  /**
   * Static form for callers that already hold an executor.
   */
  public static LogRepository providesLogRepository$paywall_release(PaywallModule module,
      ConversionLogExecutor conversionLogExecutor) {
    return Preconditions.checkNotNullFromProvides(module.providesLogRepository$paywall_release(conversionLogExecutor));
  }
}

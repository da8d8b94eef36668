/*
 * Creates LogConversion objects from a LogUseCase that the stored provider supplies lazily.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;

public final class LogConversion_Factory implements Factory<LogConversion> {
  private final Provider<LogUseCase> logUseCaseProvider;

  public LogConversion_Factory(Provider<LogUseCase> logUseCaseProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public LogConversion get() {
    // The use case is requested from the provider on every call and a new LogConversion is built
    // around it. Any exception from the provider propagates unchanged.
    return newInstance(logUseCaseProvider.get());
  }

  public static LogConversion_Factory create(Provider<LogUseCase> logUseCaseProvider) {
    return new LogConversion_Factory(logUseCaseProvider);
  }

  public static LogConversion newInstance(LogUseCase logUseCase) {
    return new LogConversion(logUseCase);
  }
}

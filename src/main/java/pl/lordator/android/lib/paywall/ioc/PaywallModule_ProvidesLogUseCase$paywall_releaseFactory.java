/*
 * Supplies a LogUseCase to the Dagger graph by asking PaywallModule to build one from a
 * LogRepository and a ThreadExecutor. The constructor only stores the module and the two
 * providers. Each get() call pulls fresh values from both providers and passes them, with the
 * module, to the static helper. The helper invokes the module method and rejects a null result.
 * The factory caches nothing, so whether callers share one LogUseCase depends on the providers and
 * on how the module method behaves.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesLogUseCase$paywall_releaseFactory implements Factory<LogUseCase> {
  private final PaywallModule module;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public LogUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before the executor,
    // and both are requested before the module method runs.
    return providesLogUseCase$paywall_release(module, logRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesLogUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(module, logRepositoryProvider, threadExecutorProvider);
  }

  public static LogUseCase providesLogUseCase$paywall_release(PaywallModule instance,
      LogRepository logRepository, ThreadExecutor threadExecutor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure surfaces here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(instance.providesLogUseCase$paywall_release(logRepository, threadExecutor));
  }
}

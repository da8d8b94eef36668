/*
 * Supplies Dagger with a SendLogUseCase that PaywallModule builds from a TermLogger and a
 * ThreadExecutor. The module and the two providers are fixed at construction, and the
 * javax.inject.Provider create overload converts its arguments to dagger.internal.Provider first.
 * Each get() draws a logger and an executor from the providers and routes them through the static
 * proxy, which calls the module method and refuses a null result. The factory itself keeps no
 * instance between calls.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.term.domain.SendLogUseCase;
import pl.lordator.android.lib.paywall.term.domain.TermLogger;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory implements Factory<SendLogUseCase> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.term.domain.TermLogger> logRepositoryProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.term.domain.TermLogger> logRepositoryProvider,
      dagger.internal.Provider<pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesSendLogUseCase$paywall_release(TermLogger, ThreadExecutor)}.
   */
  public static SendLogUseCase providesSendLogUseCase$paywall_release(
      PaywallModule instance, TermLogger logger, ThreadExecutor executor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a returned SendLogUseCase is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSendLogUseCase$paywall_release(logger, executor));
  }

  public static PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory create(
      PaywallModule instance, Provider<TermLogger> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Wrapping with Providers.asDaggerProvider lets both create overloads reach the same
    // constructor.
    return new PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory(instance, Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(threadExecutorProvider));
  }

  public static PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory create(
      PaywallModule instance, dagger.internal.Provider<TermLogger> logRepositoryProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory(instance, logRepositoryProvider, threadExecutorProvider);
  }

  @Override
  public SendLogUseCase get() {
    // The logger provider is queried before the executor provider. If either throws, the module
    // method is not called and the exception reaches the caller of get().
    return providesSendLogUseCase$paywall_release(module, logRepositoryProvider.get(), threadExecutorProvider.get());
  }
}

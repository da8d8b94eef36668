/*
 * Supplies a TermsUseCase that PaywallModule builds from a TermsRepository and a ThreadExecutor.
 * The constructor keeps the module and the two providers. The providers are resolved only when
 * get() is called, and again on every call. The static helper runs the module method and rejects a
 * null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory implements Factory<TermsUseCase> {
  private final PaywallModule module;

  private final Provider<TermsRepository> termsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public TermsUseCase get() {
    // The repository is requested before the executor because Java evaluates arguments left to
    // right. If either provider throws, the module is not called.
    return providesTermsUseCase$paywall_release(module, termsRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<TermsRepository> termsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(module, termsRepositoryProvider, threadExecutorProvider);
  }

  public static TermsUseCase providesTermsUseCase$paywall_release(PaywallModule instance,
      TermsRepository termsRepository, ThreadExecutor threadExecutor) {
    // The null check applies to the returned use case only; a null repository or executor is
    // passed straight to the module.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsUseCase$paywall_release(termsRepository, threadExecutor));
  }
}

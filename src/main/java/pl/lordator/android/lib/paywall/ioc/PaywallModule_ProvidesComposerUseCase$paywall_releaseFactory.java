/*
 * Supplies a ComposerUseCase by handing a ComposerRepository and a ThreadExecutor to
 * PaywallModule.providesComposerUseCase$paywall_release. Its repository input has the type that
 * PaywallModule_ProvidesComposerRepository$paywall_releaseFactory produces from a ComposerExecutor
 * and preferences. Providers resolve only in get(), and a null module result throws via
 * Preconditions.checkNotNullFromProvides.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory implements Factory<ComposerUseCase> {
  private final PaywallModule module;

  private final Provider<ComposerRepository> composerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<ComposerRepository> composerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.composerRepositoryProvider = composerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ComposerUseCase get() {
    // The repository is resolved first and the thread executor second, and both are fetched again
    // on each call.
    return providesComposerUseCase$paywall_release(module, composerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<ComposerRepository> composerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory(module, composerRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Static form for callers holding both inputs. It throws a NullPointerException rather than
   * return a null use case.
   */
  public static ComposerUseCase providesComposerUseCase$paywall_release(PaywallModule module,
      ComposerRepository composerRepository, ThreadExecutor threadExecutor) {
    return Preconditions.checkNotNullFromProvides(module.providesComposerUseCase$paywall_release(composerRepository, threadExecutor));
  }
}

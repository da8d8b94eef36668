package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase;
import pl.lordator.android.lib.paywall.composer.repository.ComposerWithOffline;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Supplies CallComposerWithOfflineUseCase through PaywallModule.providesCallComposerWithOfflineUseCase.
 */
public final class PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory implements Factory<CallComposerWithOfflineUseCase> {
  private final PaywallModule module;
  private final dagger.internal.Provider<ComposerWithOffline> composerRepositoryProvider;
  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<ComposerWithOffline> composerRepositoryProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.composerRepositoryProvider = composerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CallComposerWithOfflineUseCase get() {
    return providesCallComposerWithOfflineUseCase$paywall_release(module, composerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory create(PaywallModule module, Provider<ComposerWithOffline> composerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory(module, Providers.asDaggerProvider(composerRepositoryProvider), Providers.asDaggerProvider(threadExecutorProvider));
  }

  public static PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<ComposerWithOffline> composerRepositoryProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory(module, composerRepositoryProvider, threadExecutorProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static CallComposerWithOfflineUseCase providesCallComposerWithOfflineUseCase$paywall_release(PaywallModule instance, ComposerWithOffline composerRepository, ThreadExecutor threadExecutor) {
    CallComposerWithOfflineUseCase value = instance.providesCallComposerWithOfflineUseCase$paywall_release(composerRepository, threadExecutor);
    return Preconditions.checkNotNullFromProvides(value);
  }
}

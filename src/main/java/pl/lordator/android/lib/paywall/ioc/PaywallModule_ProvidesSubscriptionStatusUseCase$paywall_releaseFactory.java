/*
 * Supplies a SubscriptionPianoUseCase by combining a SubscriptionPianoRepository with a
 * ThreadExecutor through PaywallModule. The repository provider is usually backed by the factory
 * that builds it from SubscriptionStatus, so one get() can resolve SubscriptionStatus, then the
 * repository, then this use case. The constructor defers all of this and only stores references.
 * The static helper performs the module call and turns a null result into an exception, keeping
 * null out of the graph.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory implements Factory<SubscriptionPianoUseCase> {
  private final PaywallModule module;

  private final Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(
      PaywallModule module,
      Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionPianoRepositoryProvider = subscriptionPianoRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionPianoUseCase get() {
    // The order of resolution is repository first, then executor, then the module call. A failure
    // at any step stops the later ones, and no partial result is kept.
    return providesSubscriptionStatusUseCase$paywall_release(module, subscriptionPianoRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory create(
      PaywallModule module,
      Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(module, subscriptionPianoRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionPianoUseCase providesSubscriptionStatusUseCase$paywall_release(
      PaywallModule instance, SubscriptionPianoRepository subscriptionPianoRepository,
      ThreadExecutor threadExecutor) {
    // Callers that already hold both dependencies can invoke this directly and get the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusUseCase$paywall_release(subscriptionPianoRepository, threadExecutor));
  }
}

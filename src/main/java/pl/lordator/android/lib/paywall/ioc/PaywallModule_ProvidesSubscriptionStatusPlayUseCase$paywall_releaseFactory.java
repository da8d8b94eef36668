/*
 * Supplies a SubscriptionPlayUseCase built by PaywallModule from a SubscriptionPlayRepository and
 * a ThreadExecutor. The repository provider is normally backed by the Play repository factory in
 * this package, so one get() can build a whole chain: SubscriptionInfo feeds the repository, and
 * the repository plus the executor feed this use case. The constructor stores the module and both
 * providers without resolving them. The static helper makes the single module call and rejects a
 * null result. Nothing is cached, so each get() repeats the chain.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory implements Factory<SubscriptionPlayUseCase> {
  private final PaywallModule module;

  private final Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(
      PaywallModule module,
      Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionPlayRepositoryProvider = subscriptionPlayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionPlayUseCase get() {
    // The repository resolves before the thread executor because arguments are evaluated left to
    // right; an exception from the repository provider means the executor is never requested.
    return providesSubscriptionStatusPlayUseCase$paywall_release(module, subscriptionPlayRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory create(
      PaywallModule module,
      Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(module, subscriptionPlayRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionPlayUseCase providesSubscriptionStatusPlayUseCase$paywall_release(
      PaywallModule instance, SubscriptionPlayRepository subscriptionPlayRepository,
      ThreadExecutor threadExecutor) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injection fails at this point rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusPlayUseCase$paywall_release(subscriptionPlayRepository, threadExecutor));
  }
}

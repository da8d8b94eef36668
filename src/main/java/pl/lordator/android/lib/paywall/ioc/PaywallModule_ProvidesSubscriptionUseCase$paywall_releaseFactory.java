/*
 * Supplies a SubscriptionUseCase from a SubscriptionRepository and a ThreadExecutor via
 * PaywallModule's providesSubscriptionUseCase$paywall_release. The repository provider can be
 * backed by the factory that builds the repository from a SubscriptionExecutor, forming the chain
 * executor, then repository, then use case. get() resolves both providers on every call and passes
 * them to the static helper. The helper returns the module's use case and throws if it is null.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory implements Factory<SubscriptionUseCase> {
  private final PaywallModule module;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // No instance is cached here, so each call re-enters both providers and the module method.
    return providesSubscriptionUseCase$paywall_release(module, subscriptionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(module, subscriptionRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionUseCase providesSubscriptionUseCase$paywall_release(
      PaywallModule instance, SubscriptionRepository subscriptionRepository,
      ThreadExecutor threadExecutor) {
    // checkNotNullFromProvides converts a null use case into a NullPointerException, so callers of
    // get() may assume a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionUseCase$paywall_release(subscriptionRepository, threadExecutor));
  }
}

package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.play.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Supplies BuySubscriptionUseCase through PaywallModule.providesBuySubscriptionUseCase.
 */
public final class PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory implements Factory<BuySubscriptionUseCase> {
  private final PaywallModule module;
  private final dagger.internal.Provider<SubscriptionBuyer> subscriptionRepositoryProvider;
  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<SubscriptionBuyer> subscriptionRepositoryProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public BuySubscriptionUseCase get() {
    return providesBuySubscriptionUseCase$paywall_release(module, subscriptionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory create(PaywallModule module, Provider<SubscriptionBuyer> subscriptionRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory(module, Providers.asDaggerProvider(subscriptionRepositoryProvider), Providers.asDaggerProvider(threadExecutorProvider));
  }

  public static PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<SubscriptionBuyer> subscriptionRepositoryProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory(module, subscriptionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static BuySubscriptionUseCase providesBuySubscriptionUseCase$paywall_release(PaywallModule instance, SubscriptionBuyer subscriptionRepository, ThreadExecutor threadExecutor) {
    BuySubscriptionUseCase value = instance.providesBuySubscriptionUseCase$paywall_release(subscriptionRepository, threadExecutor);
    return Preconditions.checkNotNullFromProvides(value);
  }
}

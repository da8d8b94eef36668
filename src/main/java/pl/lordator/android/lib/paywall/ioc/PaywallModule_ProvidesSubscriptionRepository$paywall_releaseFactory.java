/*
 * Supplies a SubscriptionRepository built by PaywallModule from a SubscriptionExecutor. The module
 * and the executor provider are fixed at construction. The executor is requested only inside
 * get(), so building the factory never builds the executor. The static helper performs the single
 * module call and turns a null return into an exception. create() is the same as calling the
 * constructor.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;

public final class PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory implements Factory<SubscriptionRepository> {
  private final PaywallModule module;

  private final Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  public PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    this.module = module;
    this.subscriptionExecutorProvider = subscriptionExecutorProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Each call asks the provider again, so a provider that returns new objects yields a
    // repository backed by a new executor every time.
    return providesSubscriptionRepository$paywall_release(module, subscriptionExecutorProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(module, subscriptionExecutorProvider);
  }

  public static SubscriptionRepository providesSubscriptionRepository$paywall_release(
      PaywallModule instance, SubscriptionExecutor subscriptionExecutor) {
    // Throws NullPointerException instead of returning null when the module method yields no
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionRepository$paywall_release(subscriptionExecutor));
  }
}

package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import oa.c_2;
import oa.f_2;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;

/**
 * Factory for SubscriptionRepository built on a SubscriptionExecutor; each get produces whatever
 * the module method returns at that moment.
 */
public final class PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory implements c_2<SubscriptionRepository> {
  private final PaywallModule module;

  private final Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  public PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    this.module = module;
    this.subscriptionExecutorProvider = subscriptionExecutorProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Provider lookup happens inside get, so the dependency can be bound after this factory is
    // created.
    return providesSubscriptionRepository$paywall_release(module, subscriptionExecutorProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(module, subscriptionExecutorProvider);
  }

  /**
   * Static path shared by get and by external callers; the module's return value is checked
   * against null before it is handed back.
   */
  public static SubscriptionRepository providesSubscriptionRepository$paywall_release(
      PaywallModule instance, SubscriptionExecutor subscriptionExecutor) {
    return f_2.checkNotNullFromProvides(instance.providesSubscriptionRepository$paywall_release(subscriptionExecutor));
  }
}

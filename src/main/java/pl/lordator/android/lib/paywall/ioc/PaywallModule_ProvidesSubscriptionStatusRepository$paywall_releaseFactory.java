/*
 * Supplies a SubscriptionPianoRepository by passing a SubscriptionStatus to PaywallModule's
 * providesSubscriptionStatusRepository$paywall_release. The factory holds the module and one
 * provider and resolves the status lazily, on each get(). The resulting repository feeds the Piano
 * use-case factory in this package. A null from the module is turned into an exception before
 * anything is returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus;

public final class PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory implements Factory<SubscriptionPianoRepository> {
  private final PaywallModule module;

  private final Provider<SubscriptionStatus> subscriptionStatusProvider;

  public PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(
      PaywallModule module, Provider<SubscriptionStatus> subscriptionStatusProvider) {
    this.module = module;
    this.subscriptionStatusProvider = subscriptionStatusProvider;
  }

  @Override
  public SubscriptionPianoRepository get() {
    // Nothing is stored between calls, so repeated get() calls resolve the status and call the
    // module again every time.
    return providesSubscriptionStatusRepository$paywall_release(module, subscriptionStatusProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionStatus> subscriptionStatusProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(module, subscriptionStatusProvider);
  }

  public static SubscriptionPianoRepository providesSubscriptionStatusRepository$paywall_release(
      PaywallModule instance, SubscriptionStatus subscriptionStatus) {
    // The null check guards only the module's return value, not the incoming SubscriptionStatus.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusRepository$paywall_release(subscriptionStatus));
  }
}

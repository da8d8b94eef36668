/*
 * Supplies Dagger with a SubscriptionStateRepository that PaywallModule builds from a
 * PlaySubscriptionInfo. The module and a dagger.internal.Provider of the info are fixed at
 * construction, and the javax.inject.Provider overload of create wraps its argument first. Each
 * get() takes one PlaySubscriptionInfo from the provider and passes it through the static proxy,
 * which calls the module method and refuses a null.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.play.repository.SubscriptionStateRepository;

public final class PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory implements Factory<SubscriptionStateRepository> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo> playSubscriptionInfoProvider;

  public PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory(
      PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    this.module = module;
    this.playSubscriptionInfoProvider = playSubscriptionInfoProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesSubscriptionStateRepository$paywall_release(PlaySubscriptionInfo)}.
   */
  public static SubscriptionStateRepository providesSubscriptionStateRepository$paywall_release(
      PaywallModule instance, PlaySubscriptionInfo info) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStateRepository$paywall_release(info));
  }

  public static PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    // Providers.asDaggerProvider converts the plain provider so both create overloads reach the
    // same constructor.
    return new PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory(instance, Providers.asDaggerProvider(playSubscriptionInfoProvider));
  }

  public static PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    return new PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory(instance, playSubscriptionInfoProvider);
  }

  @Override
  public SubscriptionStateRepository get() {
    // The info provider is queried afresh on every call, and the module method runs each time.
    return providesSubscriptionStateRepository$paywall_release(module, playSubscriptionInfoProvider.get());
  }
}

/*
 * Dagger factory that builds a PlaySubscriptionStateRepository from a PlaySubscriptionInfo. The
 * constructor only keeps the provider, and get() resolves it each time and routes it through
 * newInstance, the single call site of the repository constructor. The two create overloads accept
 * javax.inject or Dagger providers, and the first adapts its argument with
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.paywall.subscription.play.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo;

public final class PlaySubscriptionStateRepository_Factory implements Factory<PlaySubscriptionStateRepository> {
  private final Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider;

  public PlaySubscriptionStateRepository_Factory(
      Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    this.playSubscriptionInfoProvider = playSubscriptionInfoProvider;
  }

  @Override
  public PlaySubscriptionStateRepository get() {
    // Each call constructs a separate repository. Whether they share one PlaySubscriptionInfo
    // depends on how its provider is scoped.
    return newInstance(playSubscriptionInfoProvider.get());
  }

  public static PlaySubscriptionStateRepository_Factory create(
      javax.inject.Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    return new PlaySubscriptionStateRepository_Factory(Providers.asDaggerProvider(playSubscriptionInfoProvider));
  }

  public static PlaySubscriptionStateRepository_Factory create(
      Provider<PlaySubscriptionInfo> playSubscriptionInfoProvider) {
    return new PlaySubscriptionStateRepository_Factory(playSubscriptionInfoProvider);
  }

  public static PlaySubscriptionStateRepository newInstance(
      PlaySubscriptionInfo playSubscriptionInfo) {
    return new PlaySubscriptionStateRepository(playSubscriptionInfo);
  }
}

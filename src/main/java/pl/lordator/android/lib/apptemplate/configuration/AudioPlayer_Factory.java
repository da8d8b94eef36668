package pl.lordator.android.lib.apptemplate.configuration;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Builds the AudioPlayer from its analytics and the paywall.
 */
public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private final dagger.internal.Provider<AudioPlayerAnalytics> analyticsProvider;

  private final dagger.internal.Provider<Paywall> paywallProvider;

  public AudioPlayer_Factory(dagger.internal.Provider<AudioPlayerAnalytics> analyticsProvider, dagger.internal.Provider<Paywall> paywallProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paywallProvider = paywallProvider;
  }

  @Override
  public AudioPlayer get() {
    return newInstance(analyticsProvider.get(), paywallProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static AudioPlayer_Factory create(Provider<AudioPlayerAnalytics> analyticsProvider, Provider<Paywall> paywallProvider) {
    return new AudioPlayer_Factory(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(paywallProvider));
  }

  public static AudioPlayer_Factory create(dagger.internal.Provider<AudioPlayerAnalytics> analyticsProvider, dagger.internal.Provider<Paywall> paywallProvider) {
    return new AudioPlayer_Factory(analyticsProvider, paywallProvider);
  }

  public static AudioPlayer newInstance(AudioPlayerAnalytics analytics, Paywall paywall) {
    return new AudioPlayer(analytics, paywall);
  }
}

/*
 * Dagger factory for DetailAudioController. It keeps four providers, for the button registry, the
 * audio player, the paywall and the player analytics, and on each get resolves all four and
 * forwards them in that order through newInstance to the constructor.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.paywall.Paywall;

public final class DetailAudioController_Factory implements Factory<DetailAudioController> {
  /**
   * Fields are final and set once in the constructor; the order of the four parameters in the
   * constructor, both create overloads and newInstance must stay the same, because every one
   * passes them positionally.
   */
  private final Provider<AudioButtons> audioButtonsProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<Paywall> paywallProvider;

  private final Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider;

  public DetailAudioController_Factory(
      Provider<AudioButtons> audioButtonsProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<Paywall> paywallProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider) {
    this.audioButtonsProvider = audioButtonsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.paywallProvider = paywallProvider;
    this.audioPlayerAnalyticsProvider = audioPlayerAnalyticsProvider;
  }

  @Override
  public DetailAudioController get() {
    // A new controller per call; each provider is queried once per call, in field order.
    return newInstance(
        audioButtonsProvider.get(),
        audioPlayerProvider.get(),
        paywallProvider.get(),
        audioPlayerAnalyticsProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, then delegates to the
   * constructor.
   */
  public static DetailAudioController_Factory create(
      javax.inject.Provider<AudioButtons> audioButtonsProvider,
      javax.inject.Provider<AudioPlayer> audioPlayerProvider,
      javax.inject.Provider<Paywall> paywallProvider,
      javax.inject.Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider) {
    return new DetailAudioController_Factory(
        Providers.asDaggerProvider(audioButtonsProvider),
        Providers.asDaggerProvider(audioPlayerProvider),
        Providers.asDaggerProvider(paywallProvider),
        Providers.asDaggerProvider(audioPlayerAnalyticsProvider));
  }

  /**
   * Takes Dagger providers as they are.
   */
  public static DetailAudioController_Factory create(
      Provider<AudioButtons> audioButtonsProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<Paywall> paywallProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider) {
    return new DetailAudioController_Factory(
        audioButtonsProvider,
        audioPlayerProvider,
        paywallProvider,
        audioPlayerAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static DetailAudioController newInstance(
      AudioButtons audioButtons,
      AudioPlayer audioPlayer,
      Paywall paywall,
      AudioPlayerAnalytics audioPlayerAnalytics) {
    return new DetailAudioController(
        audioButtons, audioPlayer, paywall, audioPlayerAnalytics);
  }
}

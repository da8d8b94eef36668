package pl.lordator.android.lib.apptemplate.configuration;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

/**
 * Builds the AudioPlayerContextMenuHandler from the article bridge and the audio player.
 */
public final class AudioPlayerContextMenuHandler_Factory implements Factory<AudioPlayerContextMenuHandler> {
  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  private final dagger.internal.Provider<AudioPlayer> audioPlayerProvider;

  public AudioPlayerContextMenuHandler_Factory(dagger.internal.Provider<ArticleBridge> articleBridgeProvider, dagger.internal.Provider<AudioPlayer> audioPlayerProvider) {
    this.articleBridgeProvider = articleBridgeProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public AudioPlayerContextMenuHandler get() {
    return newInstance(articleBridgeProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static AudioPlayerContextMenuHandler_Factory create(Provider<ArticleBridge> articleBridgeProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new AudioPlayerContextMenuHandler_Factory(Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(audioPlayerProvider));
  }

  public static AudioPlayerContextMenuHandler_Factory create(dagger.internal.Provider<ArticleBridge> articleBridgeProvider, dagger.internal.Provider<AudioPlayer> audioPlayerProvider) {
    return new AudioPlayerContextMenuHandler_Factory(articleBridgeProvider, audioPlayerProvider);
  }

  public static AudioPlayerContextMenuHandler newInstance(ArticleBridge articleBridge, AudioPlayer audioPlayer) {
    return new AudioPlayerContextMenuHandler(articleBridge, audioPlayer);
  }
}

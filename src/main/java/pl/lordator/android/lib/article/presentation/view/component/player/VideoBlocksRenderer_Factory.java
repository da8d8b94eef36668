/*
 * Builds a new VideoBlocksRenderer on each get call, pulling the context, network info and
 * settings from three providers at that moment.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.player.communication.NetworkInfo;

public final class VideoBlocksRenderer_Factory implements Factory<VideoBlocksRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Nothing is cached: each call asks every provider again and returns a separate renderer.
   */
  @Override
  public VideoBlocksRenderer get() {
    return newInstance(contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }

  public VideoBlocksRenderer_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider before passing
   * them to the constructor.
   */
  public static VideoBlocksRenderer_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkInfo> networkInfoProvider,
      javax.inject.Provider<SettingsProvider> settingsProvider) {
    return new VideoBlocksRenderer_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static VideoBlocksRenderer_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new VideoBlocksRenderer_Factory(contextProvider, networkInfoProvider, settingsProvider);
  }

  /**
   * Builds a renderer directly from ready values, without going through any provider.
   */
  public static VideoBlocksRenderer newInstance(Context context, NetworkInfo networkInfo,
      SettingsProvider provider) {
    return new VideoBlocksRenderer(context, networkInfo, provider);
  }
}

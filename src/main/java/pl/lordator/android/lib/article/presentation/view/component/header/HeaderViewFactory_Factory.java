/*
 * Supplies HeaderViewFactory instances to Dagger. It holds one provider for each constructor
 * argument. Each get call reads every provider again and builds a new factory. The HTML use case
 * provider is wrapped in DoubleCheck.lazy so the use case is resolved only on first use. The
 * static create overloads accept either javax.inject or Dagger providers, and newInstance calls
 * the constructor directly with ready values.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class HeaderViewFactory_Factory implements Factory<HeaderViewFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;
  private final Provider<HeaderCallback> headerCallbackProvider;
  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;
  private final Provider<ArticleConfiguration> articleConfigurationProvider;
  private final Provider<NetworkInfo> networkInfoProvider;
  /**
   * A plain provider here; it becomes the Lazy the constructor expects only inside get.
   */
  private final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  public HeaderViewFactory_Factory(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.headerCallbackProvider = headerCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
  }

  @Override
  public HeaderViewFactory get() {
    // Providers are queried on every call, so scoping depends on the bindings behind them. Each
    // factory receives its own Lazy, which caches the first use case it obtains.
    return newInstance(contextProvider.get(), lifecycleProvider.get(), headerCallbackProvider.get(), videoBlocksRendererProvider.get(), articleConfigurationProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
  }

  public static HeaderViewFactory_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Lifecycle> lifecycleProvider,
      javax.inject.Provider<HeaderCallback> headerCallbackProvider,
      javax.inject.Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider,
      javax.inject.Provider<NetworkInfo> networkInfoProvider,
      javax.inject.Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    // Adapts each javax.inject provider to Dagger's Provider type before storing it.
    return new HeaderViewFactory_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(lifecycleProvider), Providers.asDaggerProvider(headerCallbackProvider), Providers.asDaggerProvider(videoBlocksRendererProvider), Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(getEmbededHtmlUseCaseLazyProvider));
  }

  public static HeaderViewFactory_Factory create(
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    // Dagger providers are stored unchanged.
    return new HeaderViewFactory_Factory(contextProvider, lifecycleProvider, headerCallbackProvider, videoBlocksRendererProvider, articleConfigurationProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider);
  }

  public static HeaderViewFactory newInstance(Context context, Lifecycle lifecycle,
      HeaderCallback headerCallback, VideoBlocksRenderer videoBlocksRenderer,
      ArticleConfiguration articleConfiguration, NetworkInfo networkInfo,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    // Skips the providers entirely, so the caller supplies the Lazy and all other values.
    return new HeaderViewFactory(context, lifecycle, headerCallback, videoBlocksRenderer, articleConfiguration, networkInfo, getEmbededHtmlUseCaseLazy);
  }
}

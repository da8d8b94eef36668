/*
 * Builds BlockViewFactory instances from ten providers. get() pulls nine values for the
 * constructor, wrapping the two HTML use-case providers in Lazy so those use cases are resolved
 * only when the factory first asks for them. It then sets the articleConfiguration field through
 * BlockViewFactory_MembersInjector. The two static create overloads accept either javax.inject or
 * Dagger providers and convert them to Dagger providers. newInstance is the bare constructor call
 * that get() delegates to, and each get() call builds a new factory object.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockViewFactory_Factory implements Factory<BlockViewFactory> {
  // Supplies the constructor's first argument; like every provider field here it is called at most
  // once per get() call and never at construction.
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<LayoutInflater> inflaterProvider;

  private final dagger.internal.Provider<BlocksCallback> blocksCallbackProvider;

  private final dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  // Never called directly in get(): it is handed to DoubleCheck.lazy, so the use case is created
  // on the first Lazy.get() made by the built factory and cached for later calls on that Lazy.
  private final dagger.internal.Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider;

  private final dagger.internal.Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  private final dagger.internal.Provider<ArticleViewProvider> articleViewProvider;

  // The value it yields may be null, since newInstance marks this constructor argument @Nullable.
  private final dagger.internal.Provider<RecommendedPresenter> recommendedPresenterProvider;

  private final dagger.internal.Provider<RelatedCallback> relatedCallbackProvider;

  // Not a constructor argument: its value is written into the field after construction, so
  // BlockViewFactory's constructor cannot rely on articleConfiguration yet.
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public BlockViewFactory_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<LayoutInflater> inflaterProvider,
      dagger.internal.Provider<BlocksCallback> blocksCallbackProvider,
      dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      dagger.internal.Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      dagger.internal.Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      dagger.internal.Provider<ArticleViewProvider> articleViewProvider,
      dagger.internal.Provider<RecommendedPresenter> recommendedPresenterProvider,
      dagger.internal.Provider<RelatedCallback> relatedCallbackProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
    this.blocksCallbackProvider = blocksCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.getYouTubeHtmlUseCaseLazyProvider = getYouTubeHtmlUseCaseLazyProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
    this.articleViewProvider = articleViewProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public BlockViewFactory get() {
    // Java evaluates arguments left to right, so the providers run in the order listed here; the
    // two lazy arguments defer their providers instead of calling them.
    BlockViewFactory instance = newInstance(contextProvider.get(), inflaterProvider.get(), blocksCallbackProvider.get(), videoBlocksRendererProvider.get(), DoubleCheck.lazy(getYouTubeHtmlUseCaseLazyProvider), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider), articleViewProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
    // Field injection runs after the constructor returns and before the instance is handed out, so
    // callers of get() always see articleConfiguration set.
    BlockViewFactory_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider.get());
    return instance;
  }

  // Entry point for javax.inject.Provider callers: each provider is adapted by
  // Providers.asDaggerProvider before reaching the constructor.
  public static BlockViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      Provider<ArticleViewProvider> articleViewProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(inflaterProvider), Providers.asDaggerProvider(blocksCallbackProvider), Providers.asDaggerProvider(videoBlocksRendererProvider), Providers.asDaggerProvider(getYouTubeHtmlUseCaseLazyProvider), Providers.asDaggerProvider(getEmbededHtmlUseCaseLazyProvider), Providers.asDaggerProvider(articleViewProvider), Providers.asDaggerProvider(recommendedPresenterProvider), Providers.asDaggerProvider(relatedCallbackProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  // Overload for callers that already hold Dagger providers; they are passed through unchanged.
  public static BlockViewFactory_Factory create(
      dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<LayoutInflater> inflaterProvider,
      dagger.internal.Provider<BlocksCallback> blocksCallbackProvider,
      dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      dagger.internal.Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      dagger.internal.Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      dagger.internal.Provider<ArticleViewProvider> articleViewProvider,
      dagger.internal.Provider<RecommendedPresenter> recommendedPresenterProvider,
      dagger.internal.Provider<RelatedCallback> relatedCallbackProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_Factory(contextProvider, inflaterProvider, blocksCallbackProvider, videoBlocksRendererProvider, getYouTubeHtmlUseCaseLazyProvider, getEmbededHtmlUseCaseLazyProvider, articleViewProvider, recommendedPresenterProvider, relatedCallbackProvider, articleConfigurationProvider);
  }

  // Constructs without touching any provider or the articleConfiguration field, so a caller using
  // this directly must set that field itself, as get() does; recommendedPresenter and
  // relatedCallback may be null.
  public static BlockViewFactory newInstance(Context context, LayoutInflater inflater,
      BlocksCallback blocksCallback, VideoBlocksRenderer videoBlocksRenderer,
      Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy, ArticleViewProvider articleView,
      @Nullable RecommendedPresenter recommendedPresenter, @Nullable RelatedCallback relatedCallback) {
    return new BlockViewFactory(context, inflater, blocksCallback, videoBlocksRenderer, getYouTubeHtmlUseCaseLazy, getEmbededHtmlUseCaseLazy, articleView, recommendedPresenter, relatedCallback);
  }
}

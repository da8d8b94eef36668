package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import dagger.Lazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.DaggerLazies;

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
public final class BlockViewFactory_Factory implements DaggerFactory<BlockViewFactory> {
  private final DaggerProvider<Context> contextProvider;

  private final DaggerProvider<LayoutInflater> inflaterProvider;

  private final DaggerProvider<BlocksCallback> blocksCallbackProvider;

  private final DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider;

  // Stays a provider, not a value: get() wraps it in a Lazy so the use case is only obtained when
  // the factory first asks for it.
  private final DaggerProvider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider;

  private final DaggerProvider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  private final DaggerProvider<ArticleViewProvider> articleViewProvider;

  private final DaggerProvider<RecommendedPresenter> recommendedPresenterProvider;

  private final DaggerProvider<RelatedCallback> relatedCallbackProvider;

  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewFactory_Factory(DaggerProvider<Context> contextProvider,
      DaggerProvider<LayoutInflater> inflaterProvider,
      DaggerProvider<BlocksCallback> blocksCallbackProvider,
      DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider,
      DaggerProvider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      DaggerProvider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      DaggerProvider<ArticleViewProvider> articleViewProvider,
      DaggerProvider<RecommendedPresenter> recommendedPresenterProvider,
      DaggerProvider<RelatedCallback> relatedCallbackProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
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
    // Each call of get() asks every provider again, so a new BlockViewFactory is built per call
    // unless the providers themselves return shared instances. The two HTML use cases are passed
    // as Lazy wrappers rather than resolved here.
    BlockViewFactory instance = newInstance(contextProvider.get(), inflaterProvider.get(), blocksCallbackProvider.get(), videoBlocksRendererProvider.get(), DaggerLazies.lazy(getYouTubeHtmlUseCaseLazyProvider), DaggerLazies.lazy(getEmbededHtmlUseCaseLazyProvider), articleViewProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
    // Field injection must follow construction; moving it before newInstance is impossible, and
    // skipping it leaves articleConfiguration unset on the returned instance.
    BlockViewFactory_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider.get());
    return instance;
  }

  // Overload for plain javax.inject providers; each is adapted to a DaggerProvider before the
  // factory is built.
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
    return new BlockViewFactory_Factory(DaggerProviders.asDaggerProvider(contextProvider), DaggerProviders.asDaggerProvider(inflaterProvider), DaggerProviders.asDaggerProvider(blocksCallbackProvider), DaggerProviders.asDaggerProvider(videoBlocksRendererProvider), DaggerProviders.asDaggerProvider(getYouTubeHtmlUseCaseLazyProvider), DaggerProviders.asDaggerProvider(getEmbededHtmlUseCaseLazyProvider), DaggerProviders.asDaggerProvider(articleViewProvider), DaggerProviders.asDaggerProvider(recommendedPresenterProvider), DaggerProviders.asDaggerProvider(relatedCallbackProvider), DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  public static BlockViewFactory_Factory create(
      DaggerProvider<Context> contextProvider, DaggerProvider<LayoutInflater> inflaterProvider,
      DaggerProvider<BlocksCallback> blocksCallbackProvider,
      DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider,
      DaggerProvider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      DaggerProvider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      DaggerProvider<ArticleViewProvider> articleViewProvider,
      DaggerProvider<RecommendedPresenter> recommendedPresenterProvider,
      DaggerProvider<RelatedCallback> relatedCallbackProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_Factory(contextProvider, inflaterProvider, blocksCallbackProvider, videoBlocksRendererProvider, getYouTubeHtmlUseCaseLazyProvider, getEmbededHtmlUseCaseLazyProvider, articleViewProvider, recommendedPresenterProvider, relatedCallbackProvider, articleConfigurationProvider);
  }

  // Builds the object with no field injection, so articleConfiguration is not set here. The last
  // two arguments are marked Nullable and are passed on unchanged.
  public static BlockViewFactory newInstance(Context context, LayoutInflater inflater,
      BlocksCallback blocksCallback, VideoBlocksRenderer videoBlocksRenderer,
      Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy, ArticleViewProvider articleView,
      @Nullable RecommendedPresenter recommendedPresenter, @Nullable RelatedCallback relatedCallback) {
    return new BlockViewFactory(context, inflater, blocksCallback, videoBlocksRenderer, getYouTubeHtmlUseCaseLazy, getEmbededHtmlUseCaseLazy, articleView, recommendedPresenter, relatedCallback);
  }
}

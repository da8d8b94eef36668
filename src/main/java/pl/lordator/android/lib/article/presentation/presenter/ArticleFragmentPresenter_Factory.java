/*
 * Builds ArticleFragmentPresenter instances for Dagger from nine dependency providers. The
 * constructor or either create overload stores the providers. get() then takes one value from each
 * provider, in constructor order, and hands them to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with ready-made values, which skips the
 * providers. The class holds nothing but the final provider references, so one factory can serve
 * any number of get() calls.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.paywall.CappingManager;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleFragmentPresenter_Factory implements Factory<ArticleFragmentPresenter> {
  /**
   * Providers are kept in the same order as the presenter constructor's parameters, and both get()
   * and newInstance depend on that order matching.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Supplies the ArticleProvider that the presenter receives for loading article data.
   */
  private final Provider<ArticleProvider> articleProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

  private final Provider<TextSizeBroadcast> textSizeBroadcastProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

  private final Provider<CappingManager> cappingManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ArticleFragmentPresenter_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      Provider<CappingManager> cappingManagerProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleProvider = articleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleModelDataMapperProvider = articleModelDataMapperProvider;
    this.textSizeBroadcastProvider = textSizeBroadcastProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.cappingManagerProvider = cappingManagerProvider;
  }

  @Override
  public ArticleFragmentPresenter get() {
    // Each call asks every provider for a value and builds a new presenter. Whether the
    // dependencies themselves are shared across calls depends on the providers' own bindings.
    return newInstance(articleConfigurationProvider.get(), articleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleModelDataMapperProvider.get(), textSizeBroadcastProvider.get(), analyticsProvider.get(), articleMapperProvider.get(), cappingManagerProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is wrapped by Providers.asDaggerProvider
   * so the constructor receives dagger.internal.Provider instances.
   */
  public static ArticleFragmentPresenter_Factory create(
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider,
      javax.inject.Provider<ArticleProvider> articleProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      javax.inject.Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      javax.inject.Provider<CappingManager> cappingManagerProvider) {
    return new ArticleFragmentPresenter_Factory(Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(articleProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(articleModelDataMapperProvider), Providers.asDaggerProvider(textSizeBroadcastProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(articleMapperProvider), Providers.asDaggerProvider(cappingManagerProvider));
  }

  /**
   * Overload for providers already of the Dagger type, which are passed through unchanged.
   */
  public static ArticleFragmentPresenter_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      Provider<CappingManager> cappingManagerProvider) {
    return new ArticleFragmentPresenter_Factory(articleConfigurationProvider, articleProvider, threadExecutorProvider, postExecutionThreadProvider, articleModelDataMapperProvider, textSizeBroadcastProvider, analyticsProvider, articleMapperProvider, cappingManagerProvider);
  }

  /**
   * Builds the presenter from concrete values with no provider lookups. get() delegates here, so
   * both paths construct the presenter through the same constructor call.
   */
  public static ArticleFragmentPresenter newInstance(ArticleConfiguration articleConfiguration,
      ArticleProvider articleProvider, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleModelDataMapper articleModelDataMapper,
      TextSizeBroadcast textSizeBroadcast, Analytics analytics,
      ArticleConfiguration.ArticleMapper articleMapper, CappingManager cappingManager) {
    return new ArticleFragmentPresenter(articleConfiguration, articleProvider, threadExecutor, postExecutionThread, articleModelDataMapper, textSizeBroadcast, analytics, articleMapper, cappingManager);
  }
}

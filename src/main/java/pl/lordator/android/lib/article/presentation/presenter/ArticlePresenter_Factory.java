/*
 * Builds ArticlePresenter instances for Dagger from eight providers, one per constructor argument.
 * get() asks every provider for a value and passes them in constructor order to newInstance, which
 * calls the presenter constructor directly. create only wraps the providers in a new factory, so
 * nothing is resolved until get() runs. Each get() call builds a new presenter, and each new
 * presenter registers with the TextSizeBroadcast it receives.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings("all")
public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  /**
   * Providers are kept unresolved so no dependency is built when the factory is made.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ArticleProvider> articleProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

  private final Provider<TextSizeBroadcast> textSizeBroadcastProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

  public ArticlePresenter_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleProvider = articleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleModelDataMapperProvider = articleModelDataMapperProvider;
    this.textSizeBroadcastProvider = textSizeBroadcastProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Arguments must stay in the constructor's order: configuration, article provider, thread
    // executor, post-execution thread, data mapper, text size broadcast, analytics, article
    // mapper; swapping two providers of the same type would compile but wire the wrong value.
    return newInstance(articleConfigurationProvider.get(), articleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleModelDataMapperProvider.get(), textSizeBroadcastProvider.get(), analyticsProvider.get(), articleMapperProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ArticlePresenter_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
    return new ArticlePresenter_Factory(articleConfigurationProvider, articleProvider, threadExecutorProvider, postExecutionThreadProvider, articleModelDataMapperProvider, textSizeBroadcastProvider, analyticsProvider, articleMapperProvider);
  }

  /**
   * Builds a presenter from already resolved values without touching any provider; since the
   * constructor registers the presenter with the given TextSizeBroadcast, each instance needs
   * destroy to unregister.
   */
  public static ArticlePresenter newInstance(ArticleConfiguration articleConfiguration,
      ArticleProvider articleProvider, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ArticleModelDataMapper articleModelDataMapper, TextSizeBroadcast textSizeBroadcast,
      Analytics analytics, ArticleConfiguration.ArticleMapper articleMapper) {
    return new ArticlePresenter(articleConfiguration, articleProvider, threadExecutor, postExecutionThread, articleModelDataMapper, textSizeBroadcast, analytics, articleMapper);
  }
}

package pl.lordator.android.lib.article.presentation.presenter;

import gb.DaggerFactory;
import gb.DaggerProvider;
import gb.DaggerProviders;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Builds ArticleProvider from four providers, resolving each on every get().
 */
public final class ArticleProvider_Factory implements DaggerFactory<ArticleProvider> {
  private final DaggerProvider<GetArticle> getArticleProvider;

  private final DaggerProvider<ThreadExecutor> threadExecutorProvider;

  private final DaggerProvider<PostExecutionThread> postExecutionThreadProvider;

  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleProvider_Factory(DaggerProvider<GetArticle> getArticleProvider,
      DaggerProvider<ThreadExecutor> threadExecutorProvider,
      DaggerProvider<PostExecutionThread> postExecutionThreadProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    this.getArticleProvider = getArticleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  /**
   * Argument order must follow the ArticleProvider constructor: GetArticle, ThreadExecutor,
   * PostExecutionThread, ArticleConfiguration.
   */
  @Override
  public ArticleProvider get() {
    return newInstance(getArticleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * Wraps plain javax.inject providers so the factory stores only DaggerProvider instances.
   */
  public static ArticleProvider_Factory create(
      javax.inject.Provider<GetArticle> getArticleProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleProvider_Factory(DaggerProviders.asDaggerProvider(getArticleProvider), DaggerProviders.asDaggerProvider(threadExecutorProvider), DaggerProviders.asDaggerProvider(postExecutionThreadProvider), DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  /**
   * Overload taking DaggerProvider directly; no wrapping.
   */
  public static ArticleProvider_Factory create(
      DaggerProvider<GetArticle> getArticleProvider,
      DaggerProvider<ThreadExecutor> threadExecutorProvider,
      DaggerProvider<PostExecutionThread> postExecutionThreadProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleProvider_Factory(getArticleProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider);
  }

  /**
   * Constructs without providers, passing arguments through unchanged.
   */
  public static ArticleProvider newInstance(GetArticle getArticle, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new ArticleProvider(getArticle, threadExecutor, postExecutionThread, articleConfiguration);
  }
}

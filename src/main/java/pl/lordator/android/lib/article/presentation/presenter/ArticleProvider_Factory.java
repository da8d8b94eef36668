/*
 * Builds ArticleProvider instances for Dagger from four providers: GetArticle, ThreadExecutor,
 * PostExecutionThread and ArticleConfiguration. The providers are stored at construction. get()
 * takes one value from each, in that order, and passes them to newInstance, which calls the
 * ArticleProvider constructor. The two create overloads differ only in whether javax.inject
 * providers must first be wrapped.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleProvider_Factory implements Factory<ArticleProvider> {
  private final Provider<GetArticle> getArticleProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public ArticleProvider_Factory(Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.getArticleProvider = getArticleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleProvider get() {
    // Builds a new ArticleProvider on each call. Its constructor reads the paid-content delegate
    // from the configuration at that moment.
    return newInstance(getArticleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
  }

  public static ArticleProvider_Factory create(
      javax.inject.Provider<GetArticle> getArticleProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider to fit the constructor.
    return new ArticleProvider_Factory(Providers.asDaggerProvider(getArticleProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleProvider_Factory create(
      Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleProvider_Factory(getArticleProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider);
  }

  public static ArticleProvider newInstance(GetArticle getArticle, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    // Same constructor path as get(), but from concrete values.
    return new ArticleProvider(getArticle, threadExecutor, postExecutionThread, articleConfiguration);
  }
}

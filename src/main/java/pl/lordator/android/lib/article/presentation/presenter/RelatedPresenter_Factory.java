/*
 * Dagger factory that builds a RelatedPresenter from five constructor dependencies, then
 * member-injects its configuration field from a sixth provider. get calls every provider once and
 * returns a new presenter each time, with no caching. The two create overloads differ only in
 * provider type: the javax.inject one wraps each provider with Providers.asDaggerProvider first.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RelatedPresenter_Factory implements Factory<RelatedPresenter> {
  /**
   * May yield null, in which case the presenter loads nothing in initialize.
   */
  private final Provider<GetRelated> getRelatedProvider;

  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the configuration passed to the constructor, which also fixes the presenter's
   * decorator.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Supplies the configuration written into the field after construction. If it returns a
   * different instance than the constructor's provider, the limits come from this one while the
   * decorator stays from the first.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider2;

  public RelatedPresenter_Factory(Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleConfigurationProvider2 = articleConfigurationProvider2;
  }

  @Override
  public RelatedPresenter get() {
    // The constructor runs first, so the field injection that follows overwrites its
    // configuration, never the reverse.
    RelatedPresenter instance = newInstance(getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    RelatedPresenter_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider2.get());
    return instance;
  }

  public static RelatedPresenter_Factory create(
      javax.inject.Provider<GetRelated> getRelatedProvider,
      javax.inject.Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider2) {
    // Converts each javax.inject provider so the fields hold one provider type.
    return new RelatedPresenter_Factory(Providers.asDaggerProvider(getRelatedProvider), Providers.asDaggerProvider(relatedModelDataMapperProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(articleConfigurationProvider2));
  }

  public static RelatedPresenter_Factory create(Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    // No wrapping is needed; the providers are stored as given.
    return new RelatedPresenter_Factory(getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, articleConfigurationProvider2);
  }

  /**
   * Direct construction without member injection; get adds that step itself.
   */
  public static RelatedPresenter newInstance(@Nullable GetRelated getRelated,
      RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread, articleConfiguration);
  }
}

/*
 * Builds RecommendedPresenter instances for Dagger from four providers: the recommendation use
 * case, the related-model mapper, the thread executor and the post-execution thread. get() reads
 * each provider once per call and passes the values to newInstance, which calls the presenter
 * constructor. The create overloads differ only in wrapping javax.inject providers first.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RecommendedPresenter_Factory implements Factory<RecommendedPresenter> {
  /**
   * newInstance accepts a null use case from this provider, and the presenter then treats it as
   * nothing to load.
   */
  private final Provider<GetRecommended> getRecommendedProvider;

  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers, without resolving any of them.
   */
  public RecommendedPresenter_Factory(Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getRecommendedProvider = getRecommendedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RecommendedPresenter get() {
    // Builds a new presenter on each call. A null from getRecommendedProvider is passed through as
    // is.
    return newInstance(getRecommendedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RecommendedPresenter_Factory create(
      javax.inject.Provider<GetRecommended> getRecommendedProvider,
      javax.inject.Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before being stored.
    return new RecommendedPresenter_Factory(Providers.asDaggerProvider(getRecommendedProvider), Providers.asDaggerProvider(relatedModelDataMapperProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider));
  }

  public static RecommendedPresenter_Factory create(
      Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RecommendedPresenter_Factory(getRecommendedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RecommendedPresenter newInstance(@Nullable GetRecommended getRecommended,
      RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Shared by get() and direct callers, so both create the presenter through the same
    // constructor call.
    return new RecommendedPresenter(getRecommended, relatedModelDataMapper, threadExecutor, postExecutionThread);
  }
}

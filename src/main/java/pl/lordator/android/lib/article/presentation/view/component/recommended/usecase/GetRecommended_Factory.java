/*
 * Creates GetRecommended for Dagger in two steps: get pulls the three constructor dependencies
 * from their providers and builds the object through newInstance, then sets the repository field
 * through GetRecommended_MembersInjector. The object is complete only after both steps. Each get
 * call builds a new instance, because this factory keeps none. The two create overloads accept
 * either javax.inject or Dagger providers, and javax ones are wrapped by
 * Providers.asDaggerProvider so the fields always hold Dagger providers.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRecommended_Factory implements Factory<GetRecommended> {
  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  private final dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Read only in get, because the repository is not a constructor parameter of GetRecommended.
   */
  private final dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_Factory(dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  @Override
  public GetRecommended get() {
    GetRecommended instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    // Must follow construction, because the field can only be assigned on an existing instance;
    // between the two lines the repository is still null.
    GetRecommended_MembersInjector.injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
    return instance;
  }

  public static GetRecommended_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    // Adapts each javax.inject.Provider so both create overloads end up with the same field types.
    return new GetRecommended_Factory(Providers.asDaggerProvider(threadExecutorProvider),
        Providers.asDaggerProvider(postExecutionThreadProvider),
        Providers.asDaggerProvider(articleConfigurationProvider),
        Providers.asDaggerProvider(sneakPeekRepositoryProvider));
  }

  public static GetRecommended_Factory create(
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_Factory(threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, sneakPeekRepositoryProvider);
  }

  /**
   * Runs only the constructor; a caller using this directly gets an instance whose repository is
   * null until injectSneakPeekRepository is called.
   */
  public static GetRecommended newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new GetRecommended(threadExecutor, postExecutionThread, articleConfiguration);
  }
}

/*
 * Builds GetSearchList objects for dependency injection from providers of a sneak-peek repository,
 * a thread executor and a post-execution thread. get() draws one value from each provider per call
 * and passes them to newInstance, which calls the constructor, so every get() gives a new use
 * case. create builds a factory from providers, while newInstance skips them and uses ready
 * values.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetSearchList_Factory implements Factory {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchList_Factory(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSearchList get() {
    // Values are fetched in constructor order: repository, executor, post-execution thread.
    return newInstance(sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSearchList_Factory create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSearchList_Factory(sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static GetSearchList newInstance(SneakPeekRepository sneakPeekRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSearchList(sneakPeekRepository, threadExecutor, postExecutionThread);
  }
}

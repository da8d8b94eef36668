/*
 * Builds GetNewsOfTheDay objects for dependency injection from three providers: a news repository,
 * a thread executor and a post-execution thread. get() reads one value from each provider at the
 * moment it is called and hands them to newInstance, which calls the constructor, so every get()
 * call yields a new use case. create wraps ready providers in a factory, while newInstance builds
 * the use case straight from values.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetNewsOfTheDay_Factory implements Factory {
  /**
   * Only read inside get(), so the factory holds providers, never a repository instance of its
   * own.
   */
  private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNewsOfTheDay_Factory(Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNewsOfTheDay get() {
    // Argument order must match the GetNewsOfTheDay constructor: repository first, then executor,
    // then post-execution thread.
    return newInstance(newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNewsOfTheDay_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNewsOfTheDay_Factory(newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so no factory or providers are needed when the three values are already at hand.
   */
  public static GetNewsOfTheDay newInstance(NewsOfTheDayRepository newsOfTheDayRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNewsOfTheDay(newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }
}

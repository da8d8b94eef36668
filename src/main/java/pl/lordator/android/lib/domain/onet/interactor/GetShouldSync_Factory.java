/*
 * Builds GetShouldSync objects for dependency injection from providers of a config repository, a
 * thread executor and a post-execution thread. Each get() call reads all three providers and
 * passes the values to newInstance, which calls the constructor, so no instance is reused between
 * calls. create wraps providers in a new factory, and newInstance builds directly from values.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetShouldSync_Factory implements Factory {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetShouldSync_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetShouldSync get() {
    // Repository first, then executor and post-execution thread, as the GetShouldSync constructor
    // expects.
    return newInstance(configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetShouldSync_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetShouldSync_Factory(configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers when all three dependencies are already available.
   */
  public static GetShouldSync newInstance(ConfigRepository configRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetShouldSync(configRepository, threadExecutor, postExecutionThread);
  }
}

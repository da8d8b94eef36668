/*
 * Builds GetRegionForLocation objects for dependency injection from providers of a thread
 * executor, a post-execution thread and a region repository. get() takes one value from each
 * provider when called and passes them to newInstance, which calls the constructor, so each get()
 * returns a new use case. Here the repository comes last, matching this constructor's parameter
 * order.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRegionForLocation_Factory implements Factory {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public GetRegionForLocation_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetRegionForLocation get() {
    // Order follows the constructor: executor, post-execution thread, then repository; the types
    // differ, so a swapped order would not compile.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), regionRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without reading them; values are drawn only later, in get().
   */
  public static GetRegionForLocation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new GetRegionForLocation_Factory(threadExecutorProvider, postExecutionThreadProvider, regionRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers.
   */
  public static GetRegionForLocation newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RegionRepository regionRepository) {
    return new GetRegionForLocation(threadExecutor, postExecutionThread, regionRepository);
  }
}

/*
 * Builds ObservableUseCase instances from a thread-executor provider and a post-execution-thread
 * provider. The create overloads construct the factory, and the javax overload wraps its providers
 * as dagger.internal.Provider first. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ObservableUseCase_Factory implements Factory<ObservableUseCase> {
  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  private final dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider;

  public ObservableUseCase_Factory(dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ObservableUseCase get() {
    // Each call constructs a new use case and asks both providers again, so nothing is cached at
    // this level.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps plain javax providers so the factory stores only dagger.internal.Provider fields.
   */
  public static ObservableUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(
        Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider));
  }

  public static ObservableUseCase_Factory create(dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point that skips the providers and takes ready values in constructor order.
   */
  public static ObservableUseCase newInstance(ThreadExecutor threadExcutor, PostExecutionThread postExecutionThread) {
    return new ObservableUseCase(threadExcutor, postExecutionThread);
  }
}

/*
 * Dagger factory for ObservableUseCase. Each get() call pulls a ThreadExecutor and a
 * PostExecutionThread from the two providers and builds a new instance through newInstance, so
 * nothing is cached here. The two create overloads accept either javax.inject or Dagger providers.
 * The javax.inject ones are wrapped with Providers.asDaggerProvider first, so both end up in the
 * same constructor.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ObservableUseCase_Factory implements Factory<ObservableUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ObservableUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ObservableUseCase get() {
    // Arguments go in the constructor's order, executor first and then post-execution thread.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ObservableUseCase_Factory create(
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wrapping lets both create overloads share one constructor typed on Dagger's Provider.
    return new ObservableUseCase_Factory(
        Providers.asDaggerProvider(threadExecutorProvider),
        Providers.asDaggerProvider(postExecutionThreadProvider));
  }

  public static ObservableUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ObservableUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ObservableUseCase(threadExecutor, postExecutionThread);
  }
}

/*
 * Builds GetEmbededHtmlUseCase instances from three providers: the thread executor, the
 * post-execution thread and the Android Context. get() asks each provider for a value and passes
 * the three to newInstance, which calls the constructor, so every get() yields a new use case. The
 * two create overloads differ only in whether they take javax providers, which are wrapped, or
 * dagger.internal ones, which are stored as given.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEmbededHtmlUseCase_Factory implements Factory {
  private final dagger.internal.Provider threadExecutorProvider;

  private final dagger.internal.Provider postExecutionThreadProvider;

  private final dagger.internal.Provider contextProvider;

  // Providers are stored without null checks; a null one fails with NullPointerException on the
  // first get().
  public GetEmbededHtmlUseCase_Factory(dagger.internal.Provider threadExecutorProvider,
      dagger.internal.Provider postExecutionThreadProvider, dagger.internal.Provider contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetEmbededHtmlUseCase get() {
    // Casts are needed because dagger.internal.Provider is used as a raw type.
    return newInstance((ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get(), (Context) contextProvider.get());
  }

  // Wraps javax providers into dagger.internal.Provider using Providers.asDaggerProvider.
  public static GetEmbededHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetEmbededHtmlUseCase_Factory(Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(contextProvider));
  }

  // Takes providers that are already dagger.internal.Provider, without wrapping.
  public static GetEmbededHtmlUseCase_Factory create(dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider, dagger.internal.Provider<Context> contextProvider) {
    return new GetEmbededHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold the three
  // dependencies; it does no caching.
  public static GetEmbededHtmlUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Context context) {
    return new GetEmbededHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}

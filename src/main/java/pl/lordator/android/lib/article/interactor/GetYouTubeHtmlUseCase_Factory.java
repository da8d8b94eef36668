package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import gb.b_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetYouTubeHtmlUseCase_Factory implements b_2 {
  private final e_2 threadExecutorProvider;

  private final e_2 postExecutionThreadProvider;

  private final e_2 contextProvider;

  public GetYouTubeHtmlUseCase_Factory(e_2 threadExecutorProvider,
      e_2 postExecutionThreadProvider, e_2 contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetYouTubeHtmlUseCase get() {
    // Casts are needed because e_2 is used as a raw type.
    return newInstance((ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get(), (Context) contextProvider.get());
  }

  // Wraps javax providers into e_2 using g_2.asDaggerProvider.
  public static GetYouTubeHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetYouTubeHtmlUseCase_Factory(g_2.asDaggerProvider(threadExecutorProvider), g_2.asDaggerProvider(postExecutionThreadProvider), g_2.asDaggerProvider(contextProvider));
  }

  // Takes providers that are already e_2, without wrapping.
  public static GetYouTubeHtmlUseCase_Factory create(e_2 threadExecutorProvider,
      e_2 postExecutionThreadProvider, e_2 contextProvider) {
    return new GetYouTubeHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  // Bypasses the providers; the caller supplies every dependency directly.
  public static GetYouTubeHtmlUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Context context) {
    return new GetYouTubeHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}

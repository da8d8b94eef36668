/*
 * Builds DetailUrlPresenter instances for dependency injection. It keeps one provider per
 * constructor argument and, on each get(), takes a value from every provider and passes them to
 * the constructor in a fixed order: article id use case, thread executor, post-execution thread,
 * app configuration. The two create overloads are the entry points; one accepts javax.inject
 * providers and the other accepts Dagger's own provider type.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class DetailUrlPresenter_Factory implements dagger.internal.Factory<DetailUrlPresenter> {
  private final dagger.internal.Provider<GetArticleId> getArticleIdProvider;

  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  private final dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public DetailUrlPresenter_Factory(
      dagger.internal.Provider<GetArticleId> getArticleIdProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.getArticleIdProvider = getArticleIdProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public DetailUrlPresenter get() {
    // Each call asks all four providers again, so whether two presenters share a dependency is
    // decided by the providers, not by this factory.
    return newInstance(getArticleIdProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), appConfigurationProvider.get());
  }

  public static DetailUrlPresenter_Factory create(
      javax.inject.Provider<GetArticleId> getArticleIdProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
    // always receives Dagger's Provider type.
    return new DetailUrlPresenter_Factory(dagger.internal.Providers.asDaggerProvider(getArticleIdProvider), dagger.internal.Providers.asDaggerProvider(threadExecutorProvider), dagger.internal.Providers.asDaggerProvider(postExecutionThreadProvider), dagger.internal.Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static DetailUrlPresenter_Factory create(
      dagger.internal.Provider<GetArticleId> getArticleIdProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // These are already the right provider type, so they are stored as they are.
    return new DetailUrlPresenter_Factory(getArticleIdProvider, threadExecutorProvider, postExecutionThreadProvider, appConfigurationProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four dependencies can build a
   * presenter directly; get() also goes through here.
   */
  public static DetailUrlPresenter newInstance(GetArticleId getArticleId,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new DetailUrlPresenter(getArticleId, threadExecutor, postExecutionThread, appConfiguration);
  }
}

/*
 * Dagger factory that builds RedirectUrlPresenter objects from three providers. get() asks each
 * provider for a value on every call and passes them to newInstance, which calls the @Inject
 * constructor. The two create overloads differ only in whether javax.inject providers are first
 * wrapped with Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RedirectUrlPresenter_Factory implements Factory<RedirectUrlPresenter> {
  private final Provider<GetArticleId> getArticleIdProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public RedirectUrlPresenter_Factory(Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.getArticleIdProvider = getArticleIdProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public RedirectUrlPresenter get() {
    // No instance is kept, so each call constructs a separate presenter object.
    return newInstance(getArticleIdProvider.get(), threadExecutorProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is adapted to a dagger.internal.Provider before the
   * factory stores it.
   */
  public static RedirectUrlPresenter_Factory create(javax.inject.Provider<GetArticleId> getArticleIdProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new RedirectUrlPresenter_Factory(Providers.asDaggerProvider(getArticleIdProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored as given with no wrapping.
   */
  public static RedirectUrlPresenter_Factory create(
      Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new RedirectUrlPresenter_Factory(getArticleIdProvider, threadExecutorProvider, appConfigurationProvider);
  }

  /**
   * Builds from dependencies that are already resolved, with no providers involved; get()
   * delegates here, so construction happens in one place.
   */
  public static RedirectUrlPresenter newInstance(GetArticleId getArticleId,
      ThreadExecutor threadExecutor,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new RedirectUrlPresenter(getArticleId, threadExecutor, appConfiguration);
  }
}

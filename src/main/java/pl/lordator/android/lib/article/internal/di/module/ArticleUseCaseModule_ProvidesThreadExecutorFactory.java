/*
 * Supplies a ThreadExecutor for dependency injection. Each get() pulls an ArticleConfiguration
 * from the stored provider and passes it, with the stored module, to the static
 * providesThreadExecutor. That method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null executor from the module throws at injection
 * time instead of reaching a consumer.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ArticleUseCaseModule module;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleUseCaseModule_ProvidesThreadExecutorFactory(ArticleUseCaseModule module,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module, articleConfigurationProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesThreadExecutorFactory create(
      ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
    // javax.inject providers are adapted to Dagger's Provider type and sent to the other create
    // overload, so both entry points build the same kind of factory.
    return create(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleUseCaseModule_ProvidesThreadExecutorFactory create(
      ArticleUseCaseModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleUseCaseModule_ProvidesThreadExecutorFactory(module, articleConfigurationProvider);
  }

  public static ThreadExecutor providesThreadExecutor(
      ArticleUseCaseModule instance, ArticleConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesThreadExecutor(configuration));
  }
}

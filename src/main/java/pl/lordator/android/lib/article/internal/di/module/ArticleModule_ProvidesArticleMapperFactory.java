/*
 * Produces the ArticleMapper by passing the configuration, obtained from a provider on each
 * request, to the module's providesArticleMapper. No instance is cached here, so repeated get()
 * calls invoke the module repeatedly.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesArticleMapperFactory implements Factory<ArticleConfiguration.ArticleMapper> {
  private final ArticleModule module;

  /**
   * Queried inside get() rather than at construction, so the configuration need not exist until
   * the mapper is first requested.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesArticleMapperFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    return providesArticleMapper(module, articleConfigurationProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, while the other overload
   * stores a Dagger Provider as it is.
   */
  public static ArticleModule_ProvidesArticleMapperFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesArticleMapperFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesArticleMapperFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesArticleMapperFactory(module, articleConfigurationProvider);
  }

  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ArticleModule module,
      ArticleConfiguration configuration) {
    // A null from the module triggers a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providesArticleMapper(configuration));
  }
}

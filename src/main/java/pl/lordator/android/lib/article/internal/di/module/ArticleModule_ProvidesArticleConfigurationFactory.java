/*
 * Supplies the ArticleConfiguration straight from the module. Several sibling factories in this
 * package take this binding through a provider as their input.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesArticleConfigurationFactory implements Factory<ArticleConfiguration> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleConfigurationFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration get() {
    return providesArticleConfiguration(module);
  }

  public static ArticleModule_ProvidesArticleConfigurationFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleConfigurationFactory(module);
  }

  public static ArticleConfiguration providesArticleConfiguration(ArticleModule module) {
    // Throws NullPointerException through checkNotNullFromProvides if the module yields null, so
    // dependents reading the configuration through this factory get a non-null value.
    return Preconditions.checkNotNullFromProvides(module.providesArticleConfiguration());
  }
}

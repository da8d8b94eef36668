/*
 * Returns the ArticleViewProvider that the module supplies, calling the module once per get() with
 * no further dependencies.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

public final class ArticleModule_ProvidesArticleViewProviderFactory implements Factory<ArticleViewProvider> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleViewProviderFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleViewProvider get() {
    return providesArticleViewProvider(module);
  }

  public static ArticleModule_ProvidesArticleViewProviderFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleViewProviderFactory(module);
  }

  public static ArticleViewProvider providesArticleViewProvider(ArticleModule module) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a module that
    // returns no view provider fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.providesArticleViewProvider());
  }
}

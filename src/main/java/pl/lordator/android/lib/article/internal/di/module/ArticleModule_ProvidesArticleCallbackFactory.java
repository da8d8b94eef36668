/*
 * Hands out the module's ArticleCallback, calling the module method each time get() runs, and
 * needs no other dependency.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;

public final class ArticleModule_ProvidesArticleCallbackFactory implements Factory<ArticleCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleCallback get() {
    return providesArticleCallback(module);
  }

  public static ArticleModule_ProvidesArticleCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleCallbackFactory(module);
  }

  public static ArticleCallback providesArticleCallback(ArticleModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers of this binding never receive a null callback.
    return Preconditions.checkNotNullFromProvides(module.providesArticleCallback());
  }
}

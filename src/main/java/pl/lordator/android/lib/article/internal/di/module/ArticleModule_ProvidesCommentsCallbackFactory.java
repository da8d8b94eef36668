/*
 * Supplies the CommentsCallback held by the module, calling the module method again on every get()
 * without caching.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class ArticleModule_ProvidesCommentsCallbackFactory implements Factory<CommentsCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesCommentsCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public CommentsCallback get() {
    return providesCommentsCallback(module);
  }

  public static ArticleModule_ProvidesCommentsCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesCommentsCallbackFactory(module);
  }

  public static CommentsCallback providesCommentsCallback(ArticleModule module) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so injected fields of this type are not null.
    return Preconditions.checkNotNullFromProvides(module.providesCommentsCallback());
  }
}

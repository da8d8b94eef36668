/*
 * Makes the module's HeaderCallback injectable, calling the module method anew each time get() is
 * invoked.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

public final class ArticleModule_ProvidesHeaderCallbackFactory implements Factory<HeaderCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesHeaderCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public HeaderCallback get() {
    return providesHeaderCallback(module);
  }

  public static ArticleModule_ProvidesHeaderCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesHeaderCallbackFactory(module);
  }

  public static HeaderCallback providesHeaderCallback(ArticleModule module) {
    // checkNotNullFromProvides rejects a null callback with a NullPointerException, so the failure
    // happens where the callback is injected rather than on first use.
    return Preconditions.checkNotNullFromProvides(module.providesHeaderCallback());
  }
}

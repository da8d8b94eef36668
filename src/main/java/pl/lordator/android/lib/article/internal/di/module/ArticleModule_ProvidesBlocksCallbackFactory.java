/*
 * Exposes the module's BlocksCallback for injection. Each get() calls the module again and returns
 * its result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;

public final class ArticleModule_ProvidesBlocksCallbackFactory implements Factory<BlocksCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesBlocksCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public BlocksCallback get() {
    return providesBlocksCallback(module);
  }

  public static ArticleModule_ProvidesBlocksCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesBlocksCallbackFactory(module);
  }

  public static BlocksCallback providesBlocksCallback(ArticleModule module) {
    // A null callback from the module raises NullPointerException through checkNotNullFromProvides
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesBlocksCallback());
  }
}

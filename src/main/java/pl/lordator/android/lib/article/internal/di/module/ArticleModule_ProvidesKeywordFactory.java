/*
 * Supplies the keyword string taken directly from the module, with a fresh module call on each
 * get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesKeywordFactory implements Factory<String> {
  private final ArticleModule module;

  public ArticleModule_ProvidesKeywordFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesKeyword(module);
  }

  public static ArticleModule_ProvidesKeywordFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesKeywordFactory(module);
  }

  public static String providesKeyword(ArticleModule module) {
    // checkNotNullFromProvides rejects null with a NullPointerException, while any non-null
    // string, an empty one included, passes.
    return Preconditions.checkNotNullFromProvides(module.providesKeyword());
  }
}

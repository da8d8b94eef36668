/*
 * Supplies the area string from the module with no inputs, calling the module on every get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesAreaFactory implements Factory<String> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAreaFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesArea(module);
  }

  public static ArticleModule_ProvidesAreaFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAreaFactory(module);
  }

  public static String providesArea(ArticleModule module) {
    // A null area makes checkNotNullFromProvides throw NullPointerException, while an empty string
    // is passed through.
    return Preconditions.checkNotNullFromProvides(module.providesArea());
  }
}

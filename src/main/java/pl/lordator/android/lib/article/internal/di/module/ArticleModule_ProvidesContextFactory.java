/*
 * Provides the Android Context from the module. The layout-inflater, broadcast-manager and
 * network-info factories in this package take this binding as their input.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesContextFactory implements Factory<Context> {
  private final ArticleModule module;

  public ArticleModule_ProvidesContextFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ArticleModule_ProvidesContextFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ArticleModule module) {
    // A null Context makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesContext());
  }
}

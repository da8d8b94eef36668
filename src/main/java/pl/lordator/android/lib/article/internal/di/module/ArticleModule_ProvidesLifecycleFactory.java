/*
 * Provides the AndroidX Lifecycle supplied by the module, with no further inputs and one module
 * call per get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesLifecycleFactory implements Factory<Lifecycle> {
  private final ArticleModule module;

  public ArticleModule_ProvidesLifecycleFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return providesLifecycle(module);
  }

  public static ArticleModule_ProvidesLifecycleFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesLifecycleFactory(module);
  }

  public static Lifecycle providesLifecycle(ArticleModule module) {
    // checkNotNullFromProvides turns a null Lifecycle from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesLifecycle());
  }
}

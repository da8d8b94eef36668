/*
 * Creates CappingManager instances for Dagger by pulling a Context from its provider and calling
 * ArticleModule.provideCappingManager through the static helper. get keeps no result, so each call
 * builds a new CappingManager.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.paywall.CappingManager;

public final class ArticleModule_ProvideCappingManagerFactory implements Factory<CappingManager> {
  private final ArticleModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public ArticleModule_ProvideCappingManagerFactory(ArticleModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CappingManager get() {
    return provideCappingManager(module, contextProvider.get());
  }

  /**
   * Accepts a plain javax.inject.Provider and wraps it with Providers.asDaggerProvider; the
   * overload below takes the Dagger provider type directly.
   */
  public static ArticleModule_ProvideCappingManagerFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvideCappingManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleModule_ProvideCappingManagerFactory create(ArticleModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new ArticleModule_ProvideCappingManagerFactory(module, contextProvider);
  }

  public static CappingManager provideCappingManager(ArticleModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCappingManager(context));
  }
}

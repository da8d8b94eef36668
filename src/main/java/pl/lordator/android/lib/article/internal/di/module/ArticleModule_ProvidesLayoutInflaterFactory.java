/*
 * Builds the LayoutInflater by fetching the Context from a provider and passing it to the module
 * on each get(). Nothing is cached, so each request asks the module again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ArticleModule module;

  /**
   * Read during get(), so the Context used is the one the provider returns at that call.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLayoutInflaterFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the field has the Dagger
   * Provider type.
   */
  public static ArticleModule_ProvidesLayoutInflaterFactory create(ArticleModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLayoutInflaterFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleModule_ProvidesLayoutInflaterFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater providesLayoutInflater(ArticleModule module, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null inflater.
    return Preconditions.checkNotNullFromProvides(module.providesLayoutInflater(context));
  }
}

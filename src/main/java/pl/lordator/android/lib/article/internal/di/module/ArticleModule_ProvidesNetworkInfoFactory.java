/*
 * Produces the NetworkInfo by passing the Context, fetched from a provider on each get(), to the
 * module. No result is kept, so each request calls the module anew.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.player.communication.NetworkInfo;

public final class ArticleModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
  private final ArticleModule module;

  /**
   * Read inside get(), so the Context is resolved at request time rather than when this factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesNetworkInfoFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfo get() {
    return providesNetworkInfo(module, contextProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static ArticleModule_ProvidesNetworkInfoFactory create(ArticleModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesNetworkInfoFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleModule_ProvidesNetworkInfoFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesNetworkInfoFactory(module, contextProvider);
  }

  public static NetworkInfo providesNetworkInfo(ArticleModule module, Context context) {
    // A null NetworkInfo triggers a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providesNetworkInfo(context));
  }
}

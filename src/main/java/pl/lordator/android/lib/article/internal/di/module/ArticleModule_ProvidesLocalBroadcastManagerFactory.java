/*
 * Produces a LocalBroadcastManager by passing the Context, resolved from a provider on each get(),
 * to the module's providesLocalBroadcastManager. The factory keeps only the module and the
 * provider, not a result, so the module method decides whether callers share one manager.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ArticleModule module;

  /**
   * Queried inside get(), so the Context is not needed until the manager is first requested.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLocalBroadcastManagerFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return providesLocalBroadcastManager(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, while the overload below
   * stores the Dagger Provider directly.
   */
  public static ArticleModule_ProvidesLocalBroadcastManagerFactory create(ArticleModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLocalBroadcastManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleModule_ProvidesLocalBroadcastManagerFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager providesLocalBroadcastManager(ArticleModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesLocalBroadcastManager(context));
  }
}

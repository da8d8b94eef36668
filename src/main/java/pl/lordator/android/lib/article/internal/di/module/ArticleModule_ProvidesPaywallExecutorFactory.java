/*
 * Supplies an ArticleComposer by handing the configuration, obtained from a provider on each
 * get(), to the module's providesPaywallExecutor. Each request repeats the provider lookup and the
 * module call, and no instance is held.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;

public final class ArticleModule_ProvidesPaywallExecutorFactory implements Factory<ArticleComposer> {
  private final ArticleModule module;

  /**
   * Queried only inside get(), so the configuration is resolved when the composer is requested.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesPaywallExecutorFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleComposer get() {
    return providesPaywallExecutor(module, articleConfigurationProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, while the second overload takes
   * a Dagger Provider unchanged.
   */
  public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesPaywallExecutorFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesPaywallExecutorFactory(module, articleConfigurationProvider);
  }

  public static ArticleComposer providesPaywallExecutor(ArticleModule module,
      ArticleConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // ArticleComposer binding is never injected as null.
    return Preconditions.checkNotNullFromProvides(module.providesPaywallExecutor(configuration));
  }
}

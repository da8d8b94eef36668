/*
 * Supplies the MetaRendererFactory by resolving the article configuration through a provider and
 * passing it to the module's providesMetaRendererFactory. Every get() repeats both steps, so the
 * factory holds no state beyond the module and the provider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

public final class ArticleModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
  private final ArticleModule module;

  /**
   * Resolved lazily inside get(), so the configuration passed to the module is whatever this
   * provider yields at that call.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesMetaRendererFactoryFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public MetaRendererFactory get() {
    return providesMetaRendererFactory(module, articleConfigurationProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads store
   * the same field type.
   */
  public static ArticleModule_ProvidesMetaRendererFactoryFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesMetaRendererFactoryFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesMetaRendererFactoryFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesMetaRendererFactoryFactory(module, articleConfigurationProvider);
  }

  public static MetaRendererFactory providesMetaRendererFactory(ArticleModule module,
      ArticleConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, which
    // stops injection at this binding.
    return Preconditions.checkNotNullFromProvides(module.providesMetaRendererFactory(configuration));
  }
}

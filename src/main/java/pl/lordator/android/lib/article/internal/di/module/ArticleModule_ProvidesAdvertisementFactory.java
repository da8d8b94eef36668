/*
 * Yields the article's advertisement settings by asking the module for them, passing the
 * configuration taken from a provider. Each get() resolves the configuration again and calls the
 * module anew, and this factory keeps no cached value.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAdvertisementFactory implements Factory<ArticleConfiguration.Advertisement> {
  private final ArticleModule module;

  /**
   * Read on every get(), so the configuration passed to the module is whatever this provider
   * returns at that moment.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesAdvertisementFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleConfiguration.Advertisement get() {
    return providesAdvertisement(module, articleConfigurationProvider.get());
  }

  /**
   * Accepts a plain javax.inject provider and wraps it with Providers.asDaggerProvider, so both
   * overloads end up storing the same Dagger Provider field.
   */
  public static ArticleModule_ProvidesAdvertisementFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesAdvertisementFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesAdvertisementFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesAdvertisementFactory(module, articleConfigurationProvider);
  }

  /**
   * Static, so callers that already hold a resolved configuration can build the value without a
   * factory instance.
   */
  public static ArticleConfiguration.Advertisement providesAdvertisement(ArticleModule module,
      ArticleConfiguration configuration) {
    // The binding is Nullable, so a null from the module method is passed on unchecked.
    return module.providesAdvertisement(configuration);
  }
}

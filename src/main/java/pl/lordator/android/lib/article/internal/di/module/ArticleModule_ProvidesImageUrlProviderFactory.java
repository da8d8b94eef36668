/*
 * Yields the ImageUrlProvider by resolving the article configuration through a provider and
 * handing it to the module. The configuration is fetched inside get(), so it need not exist before
 * the first request, and no result is cached.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ArticleModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  private final ArticleModule module;

  /**
   * Held as a provider rather than a value. Each get() reads it once and passes that configuration
   * to the module.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesImageUrlProviderFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module, articleConfigurationProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static ArticleModule_ProvidesImageUrlProviderFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesImageUrlProviderFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesImageUrlProviderFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesImageUrlProviderFactory(module, articleConfigurationProvider);
  }

  public static ImageUrlProvider providesImageUrlProvider(ArticleModule module,
      ArticleConfiguration configuration) {
    // A null from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesImageUrlProvider(configuration));
  }
}

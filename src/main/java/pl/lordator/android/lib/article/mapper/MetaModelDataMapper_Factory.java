/*
 * Dagger factory for the metadata mapper, which takes all three dependencies through its
 * constructor. get asks each provider for a value on every call and passes them straight to
 * newInstance, so no member injection step follows construction.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MetaModelDataMapper_Factory implements Factory<MetaModelDataMapper> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<ArticleDateMapper> dateMapperProvider;

  private final dagger.internal.Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Providers are stored unresolved; the constructor fetches nothing, and values are first
   * requested when get is called.
   */
  public MetaModelDataMapper_Factory(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<ArticleDateMapper> dateMapperProvider,
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public MetaModelDataMapper get() {
    return newInstance(articleConfigurationProvider.get(), dateMapperProvider.get(), imageUrlProvider.get());
  }

  /**
   * Overload for plain javax.inject providers: each is adapted with Providers.asDaggerProvider and
   * then handled exactly like the other create overload.
   */
  public static MetaModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new MetaModelDataMapper_Factory(Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(dateMapperProvider), Providers.asDaggerProvider(imageUrlProvider));
  }

  public static MetaModelDataMapper_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<ArticleDateMapper> dateMapperProvider,
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider) {
    return new MetaModelDataMapper_Factory(articleConfigurationProvider, dateMapperProvider, imageUrlProvider);
  }

  /**
   * Calls the constructor directly, bypassing the providers, with the arguments in configuration,
   * date mapper, URL provider order.
   */
  public static MetaModelDataMapper newInstance(ArticleConfiguration articleConfiguration,
      ArticleDateMapper dateMapper, ImageUrlProvider imageUrlProvider) {
    return new MetaModelDataMapper(articleConfiguration, dateMapper, imageUrlProvider);
  }
}

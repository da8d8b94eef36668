/*
 * Creates BlockModelDataMapper instances for dependency injection from six providers, one per
 * constructor argument. Each get() call pulls a fresh value from every provider and builds a new
 * mapper, so the factory itself caches nothing. The two create overloads build the same kind of
 * factory: one adapts javax.inject providers through Providers.asDaggerProvider, and the other
 * takes dagger providers as they are. newInstance skips providers entirely and calls the
 * constructor with ready objects.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class BlockModelDataMapper_Factory implements Factory<BlockModelDataMapper> {
  /**
   * The provider fields are set once in the constructor and read on every get(); their order
   * matches the mapper's constructor parameters.
   */
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<TableModelDataMapper> tableModelDataMapperProvider;

  private final dagger.internal.Provider<ImageUrlProvider> imageUrlProvider;

  private final dagger.internal.Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider;

  private final dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  private final dagger.internal.Provider<ArticleConfiguration.DisclaimerDecorator> disclaimerDecoratorProvider;

  public BlockModelDataMapper_Factory(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<TableModelDataMapper> tableModelDataMapperProvider,
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider,
      dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider,
      dagger.internal.Provider<ArticleConfiguration.DisclaimerDecorator> disclaimerDecoratorProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.tableModelDataMapperProvider = tableModelDataMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.advertisementDetailProvider = advertisementDetailProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
    this.disclaimerDecoratorProvider = disclaimerDecoratorProvider;
  }

  /**
   * The factory asks every provider again on each call, so whether dependencies are shared between
   * mappers depends on each provider's own scoping.
   */
  @Override
  public BlockModelDataMapper get() {
    return newInstance(
        articleConfigurationProvider.get(),
        tableModelDataMapperProvider.get(),
        imageUrlProvider.get(),
        advertisementDetailProvider.get(),
        dfpKeywordsDataMapperProvider.get(),
        disclaimerDecoratorProvider.get());
  }

  /**
   * For callers holding javax.inject providers; each one is wrapped so that the factory stores a
   * single provider type.
   */
  public static BlockModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider,
      Provider<ArticleConfiguration.DisclaimerDecorator> disclaimerDecoratorProvider) {
    return new BlockModelDataMapper_Factory(
        dagger.internal.Providers.asDaggerProvider(articleConfigurationProvider),
        dagger.internal.Providers.asDaggerProvider(tableModelDataMapperProvider),
        dagger.internal.Providers.asDaggerProvider(imageUrlProvider),
        dagger.internal.Providers.asDaggerProvider(advertisementDetailProvider),
        dagger.internal.Providers.asDaggerProvider(dfpKeywordsDataMapperProvider),
        dagger.internal.Providers.asDaggerProvider(disclaimerDecoratorProvider));
  }

  /**
   * For callers that already hold dagger providers, which are stored unwrapped.
   */
  public static BlockModelDataMapper_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<TableModelDataMapper> tableModelDataMapperProvider,
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> advertisementDetailProvider,
      dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider,
      dagger.internal.Provider<ArticleConfiguration.DisclaimerDecorator> disclaimerDecoratorProvider) {
    return new BlockModelDataMapper_Factory(
        articleConfigurationProvider,
        tableModelDataMapperProvider,
        imageUrlProvider,
        advertisementDetailProvider,
        dfpKeywordsDataMapperProvider,
        disclaimerDecoratorProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order; get() routes through this
   * method.
   */
  public static BlockModelDataMapper newInstance(
      ArticleConfiguration articleConfiguration,
      TableModelDataMapper tableModelDataMapper,
      ImageUrlProvider imageUrlProvider,
      ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider,
      DfpKeywordsDataMapper dfpKeywordsDataMapper,
      ArticleConfiguration.DisclaimerDecorator disclaimerDecorator) {
    return new BlockModelDataMapper(
        articleConfiguration,
        tableModelDataMapper,
        imageUrlProvider,
        advertisementDetailProvider,
        dfpKeywordsDataMapper,
        disclaimerDecorator);
  }
}

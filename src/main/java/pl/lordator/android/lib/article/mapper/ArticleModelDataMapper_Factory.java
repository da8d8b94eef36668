package pl.lordator.android.lib.article.mapper;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

/**
 * Creates an ArticleModelDataMapper from eleven providers on each get(); singleton scoping of the
 * class is applied by the component, not here.
 */
public final class ArticleModelDataMapper_Factory implements DaggerFactory<ArticleModelDataMapper> {
  private final DaggerProvider<ArticleTypeDataMapper> articleTypeDataMapperProvider;

  private final DaggerProvider<MetaModelDataMapper> metaModelDataMapperProvider;

  private final DaggerProvider<HeaderModelDataMapper> headerModelDataMapperProvider;

  private final DaggerProvider<BlockModelDataMapper> blockModelDataMapperProvider;

  private final DaggerProvider<TextToSpeechDataMapper> textToSpeechDataMapperProvider;

  private final DaggerProvider<SocialModelDataMapper> socialModelDataMapperProvider;

  private final DaggerProvider<TitleModelDataMapper> titleModelDataMapperProvider;

  private final DaggerProvider<CategoryModelDataMapper> categoryModelDataMapperProvider;

  private final DaggerProvider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private final DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModelDataMapper_Factory(
      DaggerProvider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      DaggerProvider<MetaModelDataMapper> metaModelDataMapperProvider,
      DaggerProvider<HeaderModelDataMapper> headerModelDataMapperProvider,
      DaggerProvider<BlockModelDataMapper> blockModelDataMapperProvider,
      DaggerProvider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      DaggerProvider<SocialModelDataMapper> socialModelDataMapperProvider,
      DaggerProvider<TitleModelDataMapper> titleModelDataMapperProvider,
      DaggerProvider<CategoryModelDataMapper> categoryModelDataMapperProvider,
      DaggerProvider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleTypeDataMapperProvider = articleTypeDataMapperProvider;
    this.metaModelDataMapperProvider = metaModelDataMapperProvider;
    this.headerModelDataMapperProvider = headerModelDataMapperProvider;
    this.blockModelDataMapperProvider = blockModelDataMapperProvider;
    this.textToSpeechDataMapperProvider = textToSpeechDataMapperProvider;
    this.socialModelDataMapperProvider = socialModelDataMapperProvider;
    this.titleModelDataMapperProvider = titleModelDataMapperProvider;
    this.categoryModelDataMapperProvider = categoryModelDataMapperProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleModelDataMapper get() {
    // Every provider is queried on each call, in constructor parameter order; a provider that
    // fails stops creation of the mapper.
    return newInstance(articleTypeDataMapperProvider.get(), metaModelDataMapperProvider.get(), headerModelDataMapperProvider.get(), blockModelDataMapperProvider.get(), textToSpeechDataMapperProvider.get(), socialModelDataMapperProvider.get(), titleModelDataMapperProvider.get(), categoryModelDataMapperProvider.get(), advertisementModelDataMapperProvider.get(), dfpAreaDataMapperProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * Adapts plain javax Providers to the library provider type, keeping the same parameter order as
   * the other create overload.
   */
  public static ArticleModelDataMapper_Factory create(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<CategoryModelDataMapper> categoryModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return create(DaggerProviders.asDaggerProvider(articleTypeDataMapperProvider), DaggerProviders.asDaggerProvider(metaModelDataMapperProvider), DaggerProviders.asDaggerProvider(headerModelDataMapperProvider), DaggerProviders.asDaggerProvider(blockModelDataMapperProvider), DaggerProviders.asDaggerProvider(textToSpeechDataMapperProvider), DaggerProviders.asDaggerProvider(socialModelDataMapperProvider), DaggerProviders.asDaggerProvider(titleModelDataMapperProvider), DaggerProviders.asDaggerProvider(categoryModelDataMapperProvider), DaggerProviders.asDaggerProvider(advertisementModelDataMapperProvider), DaggerProviders.asDaggerProvider(dfpAreaDataMapperProvider), DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  /**
   * Parameter order must match the constructor's, since arguments are passed by position.
   */
  public static ArticleModelDataMapper_Factory create(
      DaggerProvider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      DaggerProvider<MetaModelDataMapper> metaModelDataMapperProvider,
      DaggerProvider<HeaderModelDataMapper> headerModelDataMapperProvider,
      DaggerProvider<BlockModelDataMapper> blockModelDataMapperProvider,
      DaggerProvider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      DaggerProvider<SocialModelDataMapper> socialModelDataMapperProvider,
      DaggerProvider<TitleModelDataMapper> titleModelDataMapperProvider,
      DaggerProvider<CategoryModelDataMapper> categoryModelDataMapperProvider,
      DaggerProvider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModelDataMapper_Factory(articleTypeDataMapperProvider, metaModelDataMapperProvider, headerModelDataMapperProvider, blockModelDataMapperProvider, textToSpeechDataMapperProvider, socialModelDataMapperProvider, titleModelDataMapperProvider, categoryModelDataMapperProvider, advertisementModelDataMapperProvider, dfpAreaDataMapperProvider, articleConfigurationProvider);
  }

  /**
   * Four mappers arrive as Object and are cast back below; a value of the wrong type fails with
   * ClassCastException at construction, not at compile time.
   */
  public static ArticleModelDataMapper newInstance(ArticleTypeDataMapper articleTypeDataMapper,
      Object metaModelDataMapper, Object headerModelDataMapper, Object blockModelDataMapper,
      Object textToSpeechDataMapper, SocialModelDataMapper socialModelDataMapper,
      TitleModelDataMapper titleModelDataMapper, CategoryModelDataMapper categoryModelDataMapper,
      AdvertisementModelDataMapper advertisementModelDataMapper,
      DfpAreaDataMapper dfpAreaDataMapper, ArticleConfiguration articleConfiguration) {
    return new ArticleModelDataMapper(articleTypeDataMapper, (MetaModelDataMapper) metaModelDataMapper, (HeaderModelDataMapper) headerModelDataMapper, (BlockModelDataMapper) blockModelDataMapper, (TextToSpeechDataMapper) textToSpeechDataMapper, socialModelDataMapper, titleModelDataMapper, categoryModelDataMapper, advertisementModelDataMapper, dfpAreaDataMapper, articleConfiguration);
  }
}

/*
 * Dagger factory for ArticleModelDataMapper. It keeps one provider for each of the eleven
 * constructor dependencies. get() asks every provider for an instance and passes them in
 * constructor order to newInstance, which calls the @Inject constructor. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider and delegates to the
 * Dagger-provider overload, which only stores them. This class caches nothing, so each get()
 * builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModelDataMapper_Factory implements Factory<ArticleModelDataMapper> {
  /**
   * One provider per constructor parameter. The order of these fields does not affect behaviour;
   * only the argument order in get() matters.
   */
  private final dagger.internal.Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider;

  private final dagger.internal.Provider<MetaModelDataMapper> metaModelDataMapperProvider;

  private final dagger.internal.Provider<HeaderModelDataMapper> headerModelDataMapperProvider;

  private final dagger.internal.Provider<BlockModelDataMapper> blockModelDataMapperProvider;

  private final dagger.internal.Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider;

  private final dagger.internal.Provider<SocialModelDataMapper> socialModelDataMapperProvider;

  private final dagger.internal.Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  private final dagger.internal.Provider<CategoryModelDataMapper> categoryModelDataMapperProvider;

  private final dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private final dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  /**
   * Supplies the whole ArticleConfiguration, though the mapper's constructor keeps only its
   * PaidContentDelegate.
   */
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Only stores the providers; nothing is requested from them until get(), so dependencies are
   * resolved on each call rather than at construction.
   */
  public ArticleModelDataMapper_Factory(
      dagger.internal.Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      dagger.internal.Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      dagger.internal.Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      dagger.internal.Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      dagger.internal.Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      dagger.internal.Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      dagger.internal.Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      dagger.internal.Provider<CategoryModelDataMapper> categoryModelDataMapperProvider,
      dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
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
    // Provider order must match newInstance's parameter order exactly. Four of those parameters
    // are typed Object, so swapping two of those arguments would still compile and would only fail
    // with a ClassCastException inside newInstance.
    return newInstance(articleTypeDataMapperProvider.get(), metaModelDataMapperProvider.get(), headerModelDataMapperProvider.get(), blockModelDataMapperProvider.get(), textToSpeechDataMapperProvider.get(), socialModelDataMapperProvider.get(), titleModelDataMapperProvider.get(), categoryModelDataMapperProvider.get(), advertisementModelDataMapperProvider.get(), dfpAreaDataMapperProvider.get(), articleConfigurationProvider.get());
  }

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
    // Each of the eleven javax.inject providers is adapted on its own, and the adapted set is
    // passed in the same order to the other create overload.
    return create(Providers.asDaggerProvider(articleTypeDataMapperProvider), Providers.asDaggerProvider(metaModelDataMapperProvider), Providers.asDaggerProvider(headerModelDataMapperProvider), Providers.asDaggerProvider(blockModelDataMapperProvider), Providers.asDaggerProvider(textToSpeechDataMapperProvider), Providers.asDaggerProvider(socialModelDataMapperProvider), Providers.asDaggerProvider(titleModelDataMapperProvider), Providers.asDaggerProvider(categoryModelDataMapperProvider), Providers.asDaggerProvider(advertisementModelDataMapperProvider), Providers.asDaggerProvider(dfpAreaDataMapperProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  /**
   * The javax.inject overload ends here. Code that already holds Dagger providers can call this
   * one directly and skip the wrapping.
   */
  public static ArticleModelDataMapper_Factory create(
      dagger.internal.Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      dagger.internal.Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      dagger.internal.Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      dagger.internal.Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      dagger.internal.Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      dagger.internal.Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      dagger.internal.Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      dagger.internal.Provider<CategoryModelDataMapper> categoryModelDataMapperProvider,
      dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    // A plain constructor call with no validation. A null provider only shows up as a
    // NullPointerException when get() dereferences it.
    return new ArticleModelDataMapper_Factory(articleTypeDataMapperProvider, metaModelDataMapperProvider, headerModelDataMapperProvider, blockModelDataMapperProvider, textToSpeechDataMapperProvider, socialModelDataMapperProvider, titleModelDataMapperProvider, categoryModelDataMapperProvider, advertisementModelDataMapperProvider, dfpAreaDataMapperProvider, articleConfigurationProvider);
  }

  /**
   * The meta, header, block and text-to-speech mappers are declared as Object and cast back to
   * their real types in the body. A caller passing an object of the wrong type compiles, but fails
   * with ClassCastException before the mapper is constructed. A null passes the cast and reaches
   * the constructor unchanged.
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

/*
 * Supplies HeaderModelDataMapper instances to Dagger from five providers: four for the sub-mappers
 * and one for the article configuration. Each get() pulls one value from every provider and builds
 * a new mapper. Whether the sub-mappers are shared between mappers therefore depends on how those
 * providers are scoped.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class HeaderModelDataMapper_Factory implements Factory {
  /**
   * The provider fields are raw; the expected types come back only through the casts in get() and
   * newInstance.
   */
  private final dagger.internal.Provider videoHeaderDataMapperProvider;

  private final dagger.internal.Provider galleryHeaderDataMapperProvider;

  private final dagger.internal.Provider imageHeaderDataMapperProvider;

  private final dagger.internal.Provider embedHeaderDataMapperProvider;

  private final dagger.internal.Provider articleConfigurationProvider;

  public HeaderModelDataMapper_Factory(dagger.internal.Provider videoHeaderDataMapperProvider,
      dagger.internal.Provider galleryHeaderDataMapperProvider,
      dagger.internal.Provider imageHeaderDataMapperProvider,
      dagger.internal.Provider embedHeaderDataMapperProvider,
      dagger.internal.Provider articleConfigurationProvider) {
    this.videoHeaderDataMapperProvider = videoHeaderDataMapperProvider;
    this.galleryHeaderDataMapperProvider = galleryHeaderDataMapperProvider;
    this.imageHeaderDataMapperProvider = imageHeaderDataMapperProvider;
    this.embedHeaderDataMapperProvider = embedHeaderDataMapperProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public HeaderModelDataMapper get() {
    // Provider values are read in the constructor's parameter order. The configuration is cast
    // here, and the sub-mappers are cast in newInstance.
    return newInstance(videoHeaderDataMapperProvider.get(), galleryHeaderDataMapperProvider.get(), imageHeaderDataMapperProvider.get(), embedHeaderDataMapperProvider.get(), (ArticleConfiguration) articleConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
   * storing, so both overloads end with the same field types.
   */
  public static HeaderModelDataMapper_Factory create(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new HeaderModelDataMapper_Factory(Providers.asDaggerProvider(videoHeaderDataMapperProvider), Providers.asDaggerProvider(galleryHeaderDataMapperProvider), Providers.asDaggerProvider(imageHeaderDataMapperProvider), Providers.asDaggerProvider(embedHeaderDataMapperProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  /**
   * Takes Dagger providers and stores them unchanged.
   */
  public static HeaderModelDataMapper_Factory create(dagger.internal.Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      dagger.internal.Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      dagger.internal.Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      dagger.internal.Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new HeaderModelDataMapper_Factory(videoHeaderDataMapperProvider, galleryHeaderDataMapperProvider, imageHeaderDataMapperProvider, embedHeaderDataMapperProvider, articleConfigurationProvider);
  }

  /**
   * The sub-mapper parameters are typed Object and cast to their classes, which throws
   * ClassCastException if a provider yields the wrong type. The constructor then reads the custom
   * block mapper from the configuration at this moment.
   */
  public static HeaderModelDataMapper newInstance(Object videoHeaderDataMapper,
      Object galleryHeaderDataMapper, Object imageHeaderDataMapper,
      Object embedHeaderDataMapper, ArticleConfiguration articleConfiguration) {
    return new HeaderModelDataMapper((VideoHeaderDataMapper) videoHeaderDataMapper, (GalleryHeaderDataMapper) galleryHeaderDataMapper, (ImageHeaderDataMapper) imageHeaderDataMapper, (EmbedHeaderDataMapper) embedHeaderDataMapper, articleConfiguration);
  }
}

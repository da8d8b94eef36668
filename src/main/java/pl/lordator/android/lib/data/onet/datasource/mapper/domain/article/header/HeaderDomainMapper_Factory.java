/*
 * Dagger factory for HeaderDomainMapper, which is built from an article-kind mapper and the video,
 * gallery and image header mappers. The providers are stored as dagger.internal.Provider. One
 * create overload adapts javax.inject.Provider arguments through Providers.asDaggerProvider, and
 * the other passes its arguments through unchanged. get resolves all four providers in constructor
 * argument order and hands the results to newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

public final class HeaderDomainMapper_Factory implements Factory<HeaderDomainMapper> {

  /**
   * The four provider fields are set once in the constructor and read on every get call.
   */
  private final dagger.internal.Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private final dagger.internal.Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  private final dagger.internal.Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private final dagger.internal.Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider;

  /**
   * Overload for callers that hold plain javax.inject.Provider instances. Each one is wrapped
   * before the factory is built, so the factory works only with the dagger.internal type.
   * Arguments already typed as dagger.internal.Provider go to the overload below.
   */
  public static HeaderDomainMapper_Factory create(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider, Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider, Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    return new HeaderDomainMapper_Factory(Providers.asDaggerProvider(articleKindDomainMapperProvider), Providers.asDaggerProvider(videoHeaderDomainMapperProvider), Providers.asDaggerProvider(galleryHeaderDomainMapperProvider), Providers.asDaggerProvider(imageHeaderDomainMapperProvider));
  }

  /**
   * Stores the given providers as they are, with no adaptation.
   */
  public static HeaderDomainMapper_Factory create(dagger.internal.Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, dagger.internal.Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider, dagger.internal.Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider, dagger.internal.Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    return new HeaderDomainMapper_Factory(articleKindDomainMapperProvider, videoHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, imageHeaderDomainMapperProvider);
  }

  @Override
  public HeaderDomainMapper get() {
    // Each call resolves all four providers again and builds a new HeaderDomainMapper, so the
    // instances it receives depend on each provider's scope.
    return newInstance(articleKindDomainMapperProvider.get(), videoHeaderDomainMapperProvider.get(), galleryHeaderDomainMapperProvider.get(), imageHeaderDomainMapperProvider.get());
  }

  public HeaderDomainMapper_Factory(dagger.internal.Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, dagger.internal.Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider, dagger.internal.Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider, dagger.internal.Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.videoHeaderDomainMapperProvider = videoHeaderDomainMapperProvider;
    this.galleryHeaderDomainMapperProvider = galleryHeaderDomainMapperProvider;
    this.imageHeaderDomainMapperProvider = imageHeaderDomainMapperProvider;
  }

  /**
   * Calls the HeaderDomainMapper constructor directly with ready instances, in the same argument
   * order that get uses.
   */
  public static HeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper, VideoHeaderDomainMapper videoHeaderDomainMapper, GalleryHeaderDomainMapper galleryHeaderDomainMapper, ImageHeaderDomainMapper imageHeaderDomainMapper) {
    return new HeaderDomainMapper(articleKindDomainMapper, videoHeaderDomainMapper, galleryHeaderDomainMapper, imageHeaderDomainMapper);
  }
}

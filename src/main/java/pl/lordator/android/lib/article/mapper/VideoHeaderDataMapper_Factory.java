/*
 * Dagger factory for VideoHeaderDataMapper, holding one provider per constructor argument:
 * ImageUrlProvider, DfpAreaDataMapper and DfpKeywordsDataMapper. Each get call asks all three
 * providers for an instance and builds a new mapper from them, in constructor order. Both create
 * overloads produce the same factory. The one taking javax.inject providers first wraps each with
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class VideoHeaderDataMapper_Factory implements Factory {
  /**
   * Despite its name, this field is a provider that yields ImageUrlProvider instances, not an
   * ImageUrlProvider itself.
   */
  private final dagger.internal.Provider imageUrlProvider;

  private final dagger.internal.Provider dfpAreaDataMapperProvider;

  private final dagger.internal.Provider dfpKeywordsDataMapperProvider;

  public VideoHeaderDataMapper_Factory(dagger.internal.Provider imageUrlProvider,
      dagger.internal.Provider dfpAreaDataMapperProvider, dagger.internal.Provider dfpKeywordsDataMapperProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public VideoHeaderDataMapper get() {
    // The casts are needed because the fields use the raw provider type. A provider that returns
    // the wrong type fails here with ClassCastException before the mapper is built.
    return newInstance((ImageUrlProvider) imageUrlProvider.get(), (DfpAreaDataMapper) dfpAreaDataMapperProvider.get(), (DfpKeywordsDataMapper) dfpKeywordsDataMapperProvider.get());
  }

  public static VideoHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider, Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider, Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(dfpAreaDataMapperProvider), Providers.asDaggerProvider(dfpKeywordsDataMapperProvider));
  }

  public static VideoHeaderDataMapper_Factory create(dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider, dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(imageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  /**
   * Builds the mapper straight from dependencies the caller already holds, bypassing the stored
   * providers.
   */
  public static VideoHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider,
      DfpAreaDataMapper dfpAreaDataMapper, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new VideoHeaderDataMapper(imageUrlProvider, dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}

package pl.lordator.android.lib.article.mapper;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Resolves all three dependencies on each get(). The constructor arguments must be given in the
 * order image URL provider, DFP area mapper, DFP keywords mapper.
 */
public final class VideoHeaderDataMapper_Factory implements DaggerFactory {
  private final DaggerProvider imageUrlProvider;

  private final DaggerProvider dfpAreaDataMapperProvider;

  private final DaggerProvider dfpKeywordsDataMapperProvider;

  /**
   * Each provider must yield the type it is cast to in get(). A mismatch fails at runtime with a
   * ClassCastException, not at compile time.
   */
  public VideoHeaderDataMapper_Factory(DaggerProvider imageUrlProvider,
      DaggerProvider dfpAreaDataMapperProvider, DaggerProvider dfpKeywordsDataMapperProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public VideoHeaderDataMapper get() {
    return newInstance((ImageUrlProvider) imageUrlProvider.get(), (DfpAreaDataMapper) dfpAreaDataMapperProvider.get(), (DfpKeywordsDataMapper) dfpKeywordsDataMapperProvider.get());
  }

  /**
   * The typed overload wraps each javax Provider. Argument order must match the untyped overload.
   */
  public static VideoHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider, Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider, Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(DaggerProviders.asDaggerProvider(imageUrlProvider), DaggerProviders.asDaggerProvider(dfpAreaDataMapperProvider), DaggerProviders.asDaggerProvider(dfpKeywordsDataMapperProvider));
  }

  public static VideoHeaderDataMapper_Factory create(DaggerProvider imageUrlProvider,
      DaggerProvider dfpAreaDataMapperProvider, DaggerProvider dfpKeywordsDataMapperProvider) {
    return new VideoHeaderDataMapper_Factory(imageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  /**
   * Builds a mapper directly, without going through any provider.
   */
  public static VideoHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider,
      DfpAreaDataMapper dfpAreaDataMapper, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new VideoHeaderDataMapper(imageUrlProvider, dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}

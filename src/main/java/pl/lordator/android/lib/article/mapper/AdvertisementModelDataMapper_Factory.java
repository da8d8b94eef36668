package pl.lordator.android.lib.article.mapper;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

/**
 * Creates a new AdvertisementModelDataMapper on every get(), pulling both area and keyword mappers
 * from their providers.
 */
public final class AdvertisementModelDataMapper_Factory implements DaggerFactory<AdvertisementModelDataMapper> {
  private final DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final DaggerProvider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public AdvertisementModelDataMapper_Factory(
      DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      DaggerProvider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public AdvertisementModelDataMapper get() {
    // Providers are read at creation time, so each instance gets whatever those providers return
    // then.
    return newInstance(dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  /**
   * Wraps plain javax Providers so both provider types reach the same constructor path.
   */
  public static AdvertisementModelDataMapper_Factory create(
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return create(DaggerProviders.asDaggerProvider(dfpAreaDataMapperProvider), DaggerProviders.asDaggerProvider(dfpKeywordsDataMapperProvider));
  }

  public static AdvertisementModelDataMapper_Factory create(
      DaggerProvider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      DaggerProvider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new AdvertisementModelDataMapper_Factory(dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  /**
   * Static construction path that skips the providers, with the same argument order as the
   * constructor.
   */
  public static AdvertisementModelDataMapper newInstance(DfpAreaDataMapper dfpAreaDataMapper,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new AdvertisementModelDataMapper(dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}

/*
 * Creates AdvertisementModelDataMapper instances for Dagger. On each call, get() asks the two
 * stored providers for a DfpAreaDataMapper and a DfpKeywordsDataMapper and passes them to
 * newInstance, which calls the @Inject constructor. The first create overload adapts javax.inject
 * providers and delegates to the second. newInstance can also be called directly to build a mapper
 * without providers.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class AdvertisementModelDataMapper_Factory implements Factory<AdvertisementModelDataMapper> {
  private final dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public AdvertisementModelDataMapper_Factory(
      dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public AdvertisementModelDataMapper get() {
    // Nothing is cached, so every get() builds a new mapper from whatever the providers return at
    // that moment.
    return newInstance(dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  public static AdvertisementModelDataMapper_Factory create(
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return create(Providers.asDaggerProvider(dfpAreaDataMapperProvider), Providers.asDaggerProvider(dfpKeywordsDataMapperProvider));
  }

  public static AdvertisementModelDataMapper_Factory create(
      dagger.internal.Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      dagger.internal.Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new AdvertisementModelDataMapper_Factory(dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  public static AdvertisementModelDataMapper newInstance(DfpAreaDataMapper dfpAreaDataMapper,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new AdvertisementModelDataMapper(dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}

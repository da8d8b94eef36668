/*
 * Builds CloudOnetDataStore instances for dependency injection. The factory holds one provider per
 * dependency. get() asks the five constructor providers for one value each, constructs the store,
 * and then sets its moshi field through CloudOnetDataStore_MembersInjector. No provider is queried
 * until get runs, and every call to get creates a new instance.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class CloudOnetDataStore_Factory implements Factory {
  private final Provider<OnetApi> apiProvider;

  private final Provider<OnetApiConfig> apiConfigProvider;

  private final Provider<PermanentStore> permanentStoreProvider;

  private final Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_Factory(Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider, Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider, Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.permanentStoreProvider = permanentStoreProvider;
    this.newsOfTheDayMapperProvider = newsOfTheDayMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudOnetDataStore get() {
    CloudOnetDataStore instance = newInstance(apiProvider.get(), apiConfigProvider.get(),
        permanentStoreProvider.get(), newsOfTheDayMapperProvider.get(), regionMapperProvider.get());
    // This has to come after construction because moshi is a field, not a constructor argument; if
    // this step is skipped, listByTaxonomy and search fail on a null moshi.
    CloudOnetDataStore_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; creating the factory resolves no dependency.
   */
  public static CloudOnetDataStore_Factory create(Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider, Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider, Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_Factory(apiProvider, apiConfigProvider, permanentStoreProvider,
        newsOfTheDayMapperProvider, regionMapperProvider, moshiProvider);
  }

  /**
   * Constructs the store without setting moshi, so any caller using this directly must inject
   * moshi itself.
   */
  public static CloudOnetDataStore newInstance(OnetApi api, OnetApiConfig apiConfig,
      PermanentStore permanentStore, NewsOfTheDayMapper newsOfTheDayMapper,
      RegionMapper regionMapper) {
    return new CloudOnetDataStore(api, apiConfig, permanentStore, newsOfTheDayMapper, regionMapper);
  }
}

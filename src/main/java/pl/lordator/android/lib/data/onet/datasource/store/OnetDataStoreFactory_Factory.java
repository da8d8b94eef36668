/*
 * Builds OnetDataStoreFactory objects for Dagger from thirteen providers: the API config, a disk
 * store, a cloud store and ten mappers. The constructor, or the static create, only stores the
 * providers, and nothing is resolved until get() runs. get() asks each provider once and passes
 * all thirteen values in position to newInstance, which calls the OnetDataStoreFactory
 * constructor. Every get() call yields a new OnetDataStoreFactory. Whether its dependencies are
 * shared instances is left to the providers' bindings.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class OnetDataStoreFactory_Factory implements Factory<OnetDataStoreFactory> {
  /**
   * Supplies the OnetApiConfig given as the first constructor argument.
   */
  private final Provider<OnetApiConfig> apiConfigProvider;

  /**
   * This provider and the next one resolve the disk store and the cloud store, which
   * OnetDataStoreFactory receives as its second and third arguments.
   */
  private final Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private final Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private final Provider<ConfigMapper> configMapperProvider;

  private final Provider<DetailsMapper> detailsMapperProvider;

  private final Provider<MagazineMapper> magazineMapperProvider;

  private final Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  private final Provider<ArticleIdMapper> articleIdMapperProvider;

  private final Provider<RelatedMapper> relatedMapperProvider;

  private final Provider<ListQueryMapper> listQueryMapperProvider;

  /**
   * Holds the NextQueryToSearchQueryMapper, which parses a NextQuery's JSON text into a
   * SearchQuery and returns null when parsing fails. It becomes the eleventh constructor argument.
   */
  private final Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider;

  private final Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider;

  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  /**
   * Stores the thirteen providers without calling any of them, so creating this factory resolves
   * no dependencies.
   */
  public OnetDataStoreFactory_Factory(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider, Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider,
      Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.diskOnetDataStoreProvider = diskOnetDataStoreProvider;
    this.cloudOnetDataStoreProvider = cloudOnetDataStoreProvider;
    this.configMapperProvider = configMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.magazineMapperProvider = magazineMapperProvider;
    this.sneakPeekListMapperProvider = sneakPeekListMapperProvider;
    this.articleIdMapperProvider = articleIdMapperProvider;
    this.relatedMapperProvider = relatedMapperProvider;
    this.listQueryMapperProvider = listQueryMapperProvider;
    this.searchToNextQueryMapperProvider = searchToNextQueryMapperProvider;
    this.tagToNextQueryMapperProvider = tagToNextQueryMapperProvider;
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public OnetDataStoreFactory get() {
    // Each provider is asked in argument order, so a failure in one stops the build before later
    // ones are resolved. All thirteen values have different types, so passing them in another
    // order would not compile.
    return newInstance(
        apiConfigProvider.get(),
        diskOnetDataStoreProvider.get(),
        cloudOnetDataStoreProvider.get(),
        configMapperProvider.get(),
        detailsMapperProvider.get(),
        magazineMapperProvider.get(),
        sneakPeekListMapperProvider.get(),
        articleIdMapperProvider.get(),
        relatedMapperProvider.get(),
        listQueryMapperProvider.get(),
        searchToNextQueryMapperProvider.get(),
        tagToNextQueryMapperProvider.get(),
        sneakPeekDomainMapperProvider.get());
  }

  /**
   * Static twin of the constructor. It adds no checks, so a null provider surfaces only when get()
   * calls it.
   */
  public static OnetDataStoreFactory_Factory create(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider, Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<NextQueryToSearchQueryMapper> searchToNextQueryMapperProvider,
      Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new OnetDataStoreFactory_Factory(apiConfigProvider, diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider, magazineMapperProvider, sneakPeekListMapperProvider, articleIdMapperProvider, relatedMapperProvider, listQueryMapperProvider, searchToNextQueryMapperProvider, tagToNextQueryMapperProvider, sneakPeekDomainMapperProvider);
  }

  /**
   * Lets callers build an OnetDataStoreFactory from ready objects without providers. The argument
   * order here must match the OnetDataStoreFactory constructor.
   */
  public static OnetDataStoreFactory newInstance(OnetApiConfig apiConfig,
      DiskOnetDataStore diskOnetDataStore, CloudOnetDataStore cloudOnetDataStore,
      ConfigMapper configMapper, DetailsMapper detailsMapper, MagazineMapper magazineMapper,
      SneakPeekListMapper sneakPeekListMapper, ArticleIdMapper articleIdMapper,
      RelatedMapper relatedMapper, ListQueryMapper listQueryMapper,
      NextQueryToSearchQueryMapper searchToNextQueryMapper,
      TagToNextQueryMapper tagToNextQueryMapper, SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new OnetDataStoreFactory(apiConfig, diskOnetDataStore, cloudOnetDataStore, configMapper, detailsMapper, magazineMapper, sneakPeekListMapper, articleIdMapper, relatedMapper, listQueryMapper, searchToNextQueryMapper, tagToNextQueryMapper, sneakPeekDomainMapper);
  }
}

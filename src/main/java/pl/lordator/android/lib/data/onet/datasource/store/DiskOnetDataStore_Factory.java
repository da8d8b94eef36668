/*
 * Builds DiskOnetDataStore objects for Dagger from seven providers: six domain mappers and an
 * OldEntitiesRemover. The constructor, or the static create, only stores the providers. Each get()
 * call asks every provider for a value and hands the seven values to newInstance, which passes
 * them in the same positional order to the DiskOnetDataStore constructor. Because providers are
 * kept instead of values, nothing is resolved until get() runs, and each get() call yields a new
 * DiskOnetDataStore. newInstance can also be called directly with ready objects, which bypasses
 * the providers.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class DiskOnetDataStore_Factory implements Factory<DiskOnetDataStore> {
  /**
   * Each provider field is the source of one constructor argument. They are read only inside
   * get(), once per call, and never replaced after construction.
   */
  private final Provider<ConfigDomainMapper> configDomainMapperProvider;

  private final Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private final Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider;

  private final Provider<RegionDomainMapper> regionDomainMapperProvider;

  /**
   * Supplies the OldEntitiesRemover passed as the sixth argument, between the region mapper and
   * the article id mapper.
   */
  private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  private final Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider;

  public DiskOnetDataStore_Factory(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    this.configDomainMapperProvider = configDomainMapperProvider;
    this.magazineDomainMapperProvider = magazineDomainMapperProvider;
    this.sneakPeekListDomainMapperProvider = sneakPeekListDomainMapperProvider;
    this.newsOfTheDayDomainMapperProvider = newsOfTheDayDomainMapperProvider;
    this.regionDomainMapperProvider = regionDomainMapperProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.articleIdDomainMapperProvider = articleIdDomainMapperProvider;
  }

  @Override
  public DiskOnetDataStore get() {
    // Providers are asked one after another in argument order, so a failure in one stops the build
    // before later ones are resolved. Whether a provider returns a shared or a fresh instance
    // depends on how it was bound, not on this method.
    return newInstance(
        configDomainMapperProvider.get(),
        magazineDomainMapperProvider.get(),
        sneakPeekListDomainMapperProvider.get(),
        newsOfTheDayDomainMapperProvider.get(),
        regionDomainMapperProvider.get(),
        entitiesRemoverProvider.get(),
        articleIdDomainMapperProvider.get());
  }

  /**
   * Static equivalent of the public constructor. It adds no checks, so a null provider fails only
   * later, when get() calls it.
   */
  public static DiskOnetDataStore_Factory create(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    return new DiskOnetDataStore_Factory(
        configDomainMapperProvider,
        magazineDomainMapperProvider,
        sneakPeekListDomainMapperProvider,
        newsOfTheDayDomainMapperProvider,
        regionDomainMapperProvider,
        entitiesRemoverProvider,
        articleIdDomainMapperProvider);
  }

  public static DiskOnetDataStore newInstance(
      ConfigDomainMapper configDomainMapper,
      MagazineDomainMapper magazineDomainMapper,
      SneakPeekListDomainMapper sneakPeekListDomainMapper,
      NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
      RegionDomainMapper regionDomainMapper,
      OldEntitiesRemover entitiesRemover,
      ArticleIdDomainMapper articleIdDomainMapper) {
    return new DiskOnetDataStore(
        configDomainMapper,
        magazineDomainMapper,
        sneakPeekListDomainMapper,
        newsOfTheDayDomainMapper,
        regionDomainMapper,
        entitiesRemover,
        articleIdDomainMapper);
  }
}

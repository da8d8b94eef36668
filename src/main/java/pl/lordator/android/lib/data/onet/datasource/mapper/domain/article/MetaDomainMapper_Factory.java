/*
 * Dagger factory for MetaDomainMapper. It holds one Provider for each of the mapper's seven
 * constructor dependencies, and get() asks every provider for a value at call time before building
 * a new mapper. Whether the sub-mappers are shared between mappers depends on how their providers
 * are scoped, not on this class. The static create builds the factory, and newInstance builds a
 * mapper directly from instances that are already resolved, without using providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;

public final class MetaDomainMapper_Factory implements Factory<MetaDomainMapper> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() is called.
   */
  private final javax.inject.Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  private final javax.inject.Provider<ListDomainMapper> listDomainMapperProvider;

  private final javax.inject.Provider<StatsDomainMapper> statsDomainMapperProvider;

  private final javax.inject.Provider<TagsDomainMapper> tagsDomainMapperProvider;

  private final javax.inject.Provider<TitleExtrasArticleDomainMapper> titleExtrasArticleDomainMapperProvider;

  private final javax.inject.Provider<UuidDomainMapper> uuidDomainMapperProvider;

  private final javax.inject.Provider<DisclaimerDomainMapper> disclaimerDomainMapperProvider;

  /**
   * Only stores the providers; it resolves none of them here.
   */
  public MetaDomainMapper_Factory(
      javax.inject.Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      javax.inject.Provider<ListDomainMapper> listDomainMapperProvider,
      javax.inject.Provider<StatsDomainMapper> statsDomainMapperProvider,
      javax.inject.Provider<TagsDomainMapper> tagsDomainMapperProvider,
      javax.inject.Provider<TitleExtrasArticleDomainMapper> titleExtrasArticleDomainMapperProvider,
      javax.inject.Provider<UuidDomainMapper> uuidDomainMapperProvider,
      javax.inject.Provider<DisclaimerDomainMapper> disclaimerDomainMapperProvider) {
    this.flagsDomainMapperProvider = flagsDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
    this.statsDomainMapperProvider = statsDomainMapperProvider;
    this.tagsDomainMapperProvider = tagsDomainMapperProvider;
    this.titleExtrasArticleDomainMapperProvider = titleExtrasArticleDomainMapperProvider;
    this.uuidDomainMapperProvider = uuidDomainMapperProvider;
    this.disclaimerDomainMapperProvider = disclaimerDomainMapperProvider;
  }

  /**
   * Each call builds a new MetaDomainMapper and calls every provider again, so repeated calls give
   * separate mapper objects.
   */
  @Override
  public MetaDomainMapper get() {
    return newInstance(
        flagsDomainMapperProvider.get(),
        listDomainMapperProvider.get(),
        statsDomainMapperProvider.get(),
        tagsDomainMapperProvider.get(),
        titleExtrasArticleDomainMapperProvider.get(),
        uuidDomainMapperProvider.get(),
        disclaimerDomainMapperProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the no-argument factories in this package, which
   * return a shared holder instance, because this one carries state in its providers.
   */
  public static MetaDomainMapper_Factory create(
      javax.inject.Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      javax.inject.Provider<ListDomainMapper> listDomainMapperProvider,
      javax.inject.Provider<StatsDomainMapper> statsDomainMapperProvider,
      javax.inject.Provider<TagsDomainMapper> tagsDomainMapperProvider,
      javax.inject.Provider<TitleExtrasArticleDomainMapper> titleExtrasArticleDomainMapperProvider,
      javax.inject.Provider<UuidDomainMapper> uuidDomainMapperProvider,
      javax.inject.Provider<DisclaimerDomainMapper> disclaimerDomainMapperProvider) {
    return new MetaDomainMapper_Factory(
        flagsDomainMapperProvider,
        listDomainMapperProvider,
        statsDomainMapperProvider,
        tagsDomainMapperProvider,
        titleExtrasArticleDomainMapperProvider,
        uuidDomainMapperProvider,
        disclaimerDomainMapperProvider);
  }

  /**
   * The argument order must match the MetaDomainMapper constructor exactly; all seven parameters
   * have distinct types, so a mismatch fails to compile.
   */
  public static MetaDomainMapper newInstance(
      FlagsDomainMapper flagsDomainMapper,
      ListDomainMapper listDomainMapper,
      StatsDomainMapper statsDomainMapper,
      TagsDomainMapper tagsDomainMapper,
      TitleExtrasArticleDomainMapper titleExtrasArticleDomainMapper,
      UuidDomainMapper uuidDomainMapper,
      DisclaimerDomainMapper disclaimerDomainMapper) {
    return new MetaDomainMapper(
        flagsDomainMapper,
        listDomainMapper,
        statsDomainMapper,
        tagsDomainMapper,
        titleExtrasArticleDomainMapper,
        uuidDomainMapper,
        disclaimerDomainMapper);
  }
}

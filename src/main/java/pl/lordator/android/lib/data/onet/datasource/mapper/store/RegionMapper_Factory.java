/*
 * Supplies RegionMapper instances to Dagger. create wraps the two providers, and each get call
 * fetches a RegionEntityMapper and a RegionDomainMapper and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so every get builds a new RegionMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  /**
   * Queried on every get call instead of being resolved once.
   */
  private final Provider<RegionEntityMapper> entityMapperProvider;

  private final Provider<RegionDomainMapper> domainMapperProvider;

  public RegionMapper_Factory(Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RegionMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RegionMapper_Factory create(Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    return new RegionMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers.
   */
  public static RegionMapper newInstance(RegionEntityMapper entityMapper,
      RegionDomainMapper domainMapper) {
    return new RegionMapper(entityMapper, domainMapper);
  }
}

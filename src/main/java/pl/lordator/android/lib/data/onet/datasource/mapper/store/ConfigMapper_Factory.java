/*
 * Supplies ConfigMapper instances to Dagger. create stores the two providers, and each get call
 * fetches a ConfigEntityMapper and a ConfigDomainMapper and hands them to newInstance, which calls
 * the constructor. The factory keeps no built mapper, so each get returns a new ConfigMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  /**
   * Queried on every get call, never resolved once and kept.
   */
  private final Provider<ConfigEntityMapper> entityMapperProvider;

  private final Provider<ConfigDomainMapper> domainMapperProvider;

  public ConfigMapper_Factory(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ConfigMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ConfigMapper_Factory create(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    return new ConfigMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers.
   */
  public static ConfigMapper newInstance(ConfigEntityMapper entityMapper,
      ConfigDomainMapper domainMapper) {
    return new ConfigMapper(entityMapper, domainMapper);
  }
}

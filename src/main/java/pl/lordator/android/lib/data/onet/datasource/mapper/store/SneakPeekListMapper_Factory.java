/*
 * Supplies SneakPeekListMapper instances to Dagger. create wraps the two providers, and each get
 * call fetches a SneakPeekListEntityMapper and a SneakPeekListDomainMapper and forwards them to
 * newInstance, which calls the constructor. No mapper is cached here, so every get returns a new
 * SneakPeekListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;

public final class SneakPeekListMapper_Factory implements Factory<SneakPeekListMapper> {
  /**
   * Queried again on each get call, never resolved once and kept.
   */
  private final Provider<SneakPeekListEntityMapper> entityMapperProvider;

  private final Provider<SneakPeekListDomainMapper> domainMapperProvider;

  public SneakPeekListMapper_Factory(Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public SneakPeekListMapper get() {
    // Entity mapper is fetched first and domain mapper second, matching the constructor's
    // parameter order.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static SneakPeekListMapper_Factory create(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    return new SneakPeekListMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static SneakPeekListMapper newInstance(SneakPeekListEntityMapper entityMapper,
      SneakPeekListDomainMapper domainMapper) {
    return new SneakPeekListMapper(entityMapper, domainMapper);
  }
}

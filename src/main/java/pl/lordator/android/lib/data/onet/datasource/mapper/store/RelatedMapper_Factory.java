/*
 * Supplies RelatedMapper instances to Dagger. create stores a provider for the
 * RelatedListEntityMapper and one for the RelatedListDomainMapper. Each get call fetches both and
 * hands them to newInstance, which calls the constructor. The factory keeps no built mapper, so
 * every get yields a new RelatedMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  /**
   * Held as a provider so each get fetches the dependency again.
   */
  private final Provider<RelatedListEntityMapper> entityMapperProvider;

  private final Provider<RelatedListDomainMapper> domainMapperProvider;

  public RelatedMapper_Factory(Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RelatedMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RelatedMapper_Factory create(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    return new RelatedMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build a RelatedMapper without providers.
   */
  public static RelatedMapper newInstance(RelatedListEntityMapper entityMapper,
      RelatedListDomainMapper domainMapper) {
    return new RelatedMapper(entityMapper, domainMapper);
  }
}

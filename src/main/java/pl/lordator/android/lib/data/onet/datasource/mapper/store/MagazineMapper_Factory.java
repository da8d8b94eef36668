/*
 * Supplies MagazineMapper instances to Dagger. create wraps the two providers, and each get call
 * fetches a MagazineEntityMapper and a MagazineDomainMapper and passes them to newInstance, which
 * calls the constructor. The factory stores no built mapper, so each get creates a new one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;

public final class MagazineMapper_Factory implements Factory<MagazineMapper> {
  /**
   * Queried again on each get call rather than resolved once.
   */
  private final Provider<MagazineEntityMapper> entityMapperProvider;

  private final Provider<MagazineDomainMapper> domainMapperProvider;

  public MagazineMapper_Factory(Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public MagazineMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static MagazineMapper_Factory create(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    return new MagazineMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction path that skips the providers when both mappers are already at hand.
   */
  public static MagazineMapper newInstance(MagazineEntityMapper entityMapper,
      MagazineDomainMapper domainMapper) {
    return new MagazineMapper(entityMapper, domainMapper);
  }
}

/*
 * Supplies NewsOfTheDayMapper instances to Dagger. create stores one provider per constructor
 * dependency, and each get call fetches a NewsOfTheDayEntityMapper and a NewsOfTheDayDomainMapper
 * and forwards them to newInstance, which calls the constructor. Because the factory holds no
 * built mapper, every get returns a new NewsOfTheDayMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;

public final class NewsOfTheDayMapper_Factory implements Factory<NewsOfTheDayMapper> {
  /**
   * Held as a provider so the dependency is looked up afresh on each get.
   */
  private final Provider<NewsOfTheDayEntityMapper> entityMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> domainMapperProvider;

  public NewsOfTheDayMapper_Factory(Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public NewsOfTheDayMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static NewsOfTheDayMapper_Factory create(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    return new NewsOfTheDayMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Lets callers with both mappers already resolved build the mapper directly.
   */
  public static NewsOfTheDayMapper newInstance(NewsOfTheDayEntityMapper entityMapper,
      NewsOfTheDayDomainMapper domainMapper) {
    return new NewsOfTheDayMapper(entityMapper, domainMapper);
  }
}

/*
 * Supplies DetailsMapper instances to Dagger. create keeps a provider for the DetailsEntityMapper
 * and one for the ArticleDomainMapper, and each get call fetches both and passes them to
 * newInstance, which calls the constructor. No mapper is cached, so every get yields a new
 * DetailsMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;

public final class DetailsMapper_Factory implements Factory<DetailsMapper> {
  private final Provider<DetailsEntityMapper> entityMapperProvider;

  /**
   * Feeds the domain-mapper argument of the DetailsMapper constructor.
   */
  private final Provider<ArticleDomainMapper> articleMapperProvider;

  public DetailsMapper_Factory(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public DetailsMapper get() {
    // Entity mapper is fetched before the article mapper, matching the constructor's parameter
    // order.
    return newInstance(entityMapperProvider.get(), articleMapperProvider.get());
  }

  public static DetailsMapper_Factory create(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider) {
    return new DetailsMapper_Factory(entityMapperProvider, articleMapperProvider);
  }

  public static DetailsMapper newInstance(DetailsEntityMapper entityMapper,
      ArticleDomainMapper articleMapper) {
    return new DetailsMapper(entityMapper, articleMapper);
  }
}

/*
 * Supplies ArticleIdMapper instances to Dagger. create wraps two providers in a factory, and each
 * get call pulls an ArticleIdEntityMapper and an ArticleIdDomainMapper from them and passes both
 * to newInstance, which calls the injected constructor. Nothing is cached here, so every get
 * builds a new mapper, and whether the two dependencies are shared depends only on what the
 * providers return.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;

public final class ArticleIdMapper_Factory implements Factory<ArticleIdMapper> {
  /**
   * Kept as a provider rather than a resolved mapper, so the dependency is fetched again on each
   * get.
   */
  private final Provider<ArticleIdEntityMapper> entityMapperProvider;

  private final Provider<ArticleIdDomainMapper> domainMapperProvider;

  public ArticleIdMapper_Factory(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ArticleIdMapper get() {
    // The providers are queried in constructor-argument order, entity mapper first and domain
    // mapper second.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ArticleIdMapper_Factory create(
      Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    return new ArticleIdMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build an ArticleIdMapper without going through
   * providers.
   */
  public static ArticleIdMapper newInstance(ArticleIdEntityMapper entityMapper,
      ArticleIdDomainMapper domainMapper) {
    return new ArticleIdMapper(entityMapper, domainMapper);
  }
}

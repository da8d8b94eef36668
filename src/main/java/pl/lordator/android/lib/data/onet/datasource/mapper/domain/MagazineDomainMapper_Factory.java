/*
 * Builds MagazineDomainMapper instances for Dagger from a Provider of their CategoryDomainMapper
 * dependency. create wraps the provider in a new factory, and get looks up the dependency on each
 * call and passes it to newInstance. newInstance is the direct path for callers that already hold
 * a category mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;

public final class MagazineDomainMapper_Factory implements Factory {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public MagazineDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
  }

  @Override
  public MagazineDomainMapper get() {
    return newInstance(categoryDomainMapperProvider.get());
  }

  public static MagazineDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    return new MagazineDomainMapper_Factory(categoryDomainMapperProvider);
  }

  public static MagazineDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper) {
    return new MagazineDomainMapper(categoryDomainMapper);
  }
}

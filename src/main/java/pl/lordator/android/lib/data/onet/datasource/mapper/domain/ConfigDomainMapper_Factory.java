/*
 * Creates ConfigDomainMapper instances for Dagger from two Providers, one per constructor
 * dependency. get asks each provider for an instance at call time and passes both to newInstance,
 * so sharing of the delegates depends on how those providers are scoped. create only wraps the
 * providers in a new factory, and newInstance builds directly from instances the caller already
 * holds.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;

public final class ConfigDomainMapper_Factory implements Factory {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private final Provider<LinksDomainMapper> linksDomainMapperProvider;

  public ConfigDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
    this.linksDomainMapperProvider = linksDomainMapperProvider;
  }

  @Override
  public ConfigDomainMapper get() {
    // The providers are read in constructor order, category first and then links, and every get
    // call yields a new ConfigDomainMapper.
    return newInstance(
        categoryDomainMapperProvider.get(), linksDomainMapperProvider.get());
  }

  public static ConfigDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    return new ConfigDomainMapper_Factory(categoryDomainMapperProvider, linksDomainMapperProvider);
  }

  public static ConfigDomainMapper newInstance(
      CategoryDomainMapper categoryDomainMapper, LinksDomainMapper linksDomainMapper) {
    return new ConfigDomainMapper(categoryDomainMapper, linksDomainMapper);
  }
}

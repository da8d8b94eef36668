/*
 * Builds ConfigEntityMapper instances for the injection graph from two providers, one for the
 * category mapper and one for the promoted-link mapper. get pulls a dependency from each provider
 * on every call and passes them to newInstance, so each call yields a new mapper. create only
 * stores the providers, and newInstance is the direct path when both mappers already exist.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;

public final class ConfigEntityMapper_Factory implements Factory<ConfigEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private final Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider;

  public ConfigEntityMapper_Factory(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.promotedLinkEntityMapperProvider = promotedLinkEntityMapperProvider;
  }

  @Override
  public ConfigEntityMapper get() {
    // The providers are asked in constructor-argument order: the category mapper first, then the
    // promoted-link mapper.
    return newInstance(categoryEntityMapperProvider.get(), promotedLinkEntityMapperProvider.get());
  }

  public static ConfigEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    return new ConfigEntityMapper_Factory(categoryEntityMapperProvider, promotedLinkEntityMapperProvider);
  }

  public static ConfigEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper,
      PromotedLinkEntityMapper promotedLinkEntityMapper) {
    return new ConfigEntityMapper(categoryEntityMapper, promotedLinkEntityMapper);
  }
}

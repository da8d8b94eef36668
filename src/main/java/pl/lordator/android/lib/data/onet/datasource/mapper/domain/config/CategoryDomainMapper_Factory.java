/*
 * Builds CategoryDomainMapper instances for the injection graph and holds one provider per
 * constructor dependency. get asks each provider for its dependency at call time and passes the
 * results to newInstance, so every get call constructs a new mapper. create only wraps the
 * providers, and newInstance is the direct constructor path for when both dependencies are already
 * at hand.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;

public final class CategoryDomainMapper_Factory implements Factory<CategoryDomainMapper> {
  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  public CategoryDomainMapper_Factory(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public CategoryDomainMapper get() {
    // Providers are queried in constructor-argument order, next-query mapper first. Each call
    // receives whatever instance the provider hands out at that moment.
    return newInstance(nextQueryDomainMapperProvider.get(), sneakPeekDomainMapperProvider.get());
  }

  public static CategoryDomainMapper_Factory create(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new CategoryDomainMapper_Factory(nextQueryDomainMapperProvider, sneakPeekDomainMapperProvider);
  }

  public static CategoryDomainMapper newInstance(NextQueryDomainMapper nextQueryDomainMapper,
      SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new CategoryDomainMapper(nextQueryDomainMapper, sneakPeekDomainMapper);
  }
}

/*
 * Dagger factory for RowsDomainMapper that asks its CellsDomainMapper provider for an instance on
 * each get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowsDomainMapper_Factory implements Factory<RowsDomainMapper> {
  private final Provider<CellsDomainMapper> cellsDomainMapperProvider;

  public RowsDomainMapper_Factory(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    this.cellsDomainMapperProvider = cellsDomainMapperProvider;
  }

  @Override
  public RowsDomainMapper get() {
    // The provider is read per call, not when the factory is built.
    return newInstance(cellsDomainMapperProvider.get());
  }

  public static RowsDomainMapper_Factory create(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    // Returns a new factory for each call, unlike the dependency-free factories, which share one
    // instance.
    return new RowsDomainMapper_Factory(cellsDomainMapperProvider);
  }

  public static RowsDomainMapper newInstance(CellsDomainMapper cellsDomainMapper) {
    return new RowsDomainMapper(cellsDomainMapper);
  }
}

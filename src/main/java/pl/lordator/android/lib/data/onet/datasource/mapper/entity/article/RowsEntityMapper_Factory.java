/*
 * Dagger factory that builds a RowsEntityMapper from a CellsEntityMapper provider. get asks the
 * provider for a mapper on each call, so whether cell mappers are shared depends on that provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RowsEntityMapper_Factory implements Factory<RowsEntityMapper> {
  private final Provider<CellsEntityMapper> cellsEntityMapperProvider;

  public RowsEntityMapper_Factory(Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    this.cellsEntityMapperProvider = cellsEntityMapperProvider;
  }

  @Override
  public RowsEntityMapper get() {
    return newInstance(cellsEntityMapperProvider.get());
  }

  public static RowsEntityMapper_Factory create(
      Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    return new RowsEntityMapper_Factory(cellsEntityMapperProvider);
  }

  /**
   * Static route for callers that already hold a cells mapper, which skips the provider.
   */
  public static RowsEntityMapper newInstance(CellsEntityMapper cellsEntityMapper) {
    return new RowsEntityMapper(cellsEntityMapper);
  }
}

/*
 * Dagger factory that builds AnswerEntityMapper from a block mapper provider and a range mapper
 * provider. Unlike the factories without dependencies, create() returns a new factory on every
 * call, because each factory holds the providers it was given.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerEntityMapper_Factory implements Factory {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  private final Provider<RangeEntityMapper> rangeEntityMapperProvider;

  public AnswerEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
    this.rangeEntityMapperProvider = rangeEntityMapperProvider;
  }

  @Override
  public AnswerEntityMapper get() {
    // Both providers are asked on every get(). Whether the mappers are shared therefore depends on
    // how those providers are scoped.
    return newInstance(blockEntityMapperProvider.get(), rangeEntityMapperProvider.get());
  }

  public static AnswerEntityMapper_Factory create(Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    return new AnswerEntityMapper_Factory(blockEntityMapperProvider, rangeEntityMapperProvider);
  }

  /**
   * Skips the providers and wires the given mappers straight into a new AnswerEntityMapper.
   */
  public static AnswerEntityMapper newInstance(BlockEntityMapper blockEntityMapper,
      RangeEntityMapper rangeEntityMapper) {
    return new AnswerEntityMapper(blockEntityMapper, rangeEntityMapper);
  }
}

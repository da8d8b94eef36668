/*
 * Dagger factory for ExplanationEntityMapper, which needs a single BlockEntityMapper dependency.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExplanationEntityMapper_Factory implements Factory<ExplanationEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ExplanationEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public ExplanationEntityMapper get() {
    // The BlockEntityMapper provider is resolved on each call, and every call returns a new
    // ExplanationEntityMapper.
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ExplanationEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    // create only stores the provider; nothing is resolved until get runs.
    return new ExplanationEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ExplanationEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ExplanationEntityMapper(blockEntityMapper);
  }
}

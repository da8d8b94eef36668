/*
 * Gives Dagger a way to build AnswerDomainMapper. The constructor keeps a provider for
 * BlockDomainMapper, get takes a block mapper from it on each call and passes it to newInstance,
 * and the static create and newInstance build the factory or the mapper directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class AnswerDomainMapper_Factory implements Factory {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public AnswerDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public AnswerDomainMapper get() {
    // The provider is read on every get rather than at construction, so the dependency's own
    // scoping decides whether instances are shared.
    return newInstance(blockDomainMapperProvider.get());
  }

  public static AnswerDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new AnswerDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static AnswerDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new AnswerDomainMapper(blockDomainMapper);
  }
}

/*
 * Gives Dagger a way to build ExplanationDomainMapper. The stored BlockDomainMapper provider is
 * read on each get and its result goes to newInstance, which calls the constructor, while create
 * builds the factory from a provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ExplanationDomainMapper_Factory implements Factory {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ExplanationDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ExplanationDomainMapper get() {
    // A new call to the provider happens on every get, so this factory itself caches nothing.
    return newInstance(blockDomainMapperProvider.get());
  }

  public static ExplanationDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ExplanationDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static ExplanationDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ExplanationDomainMapper(blockDomainMapper);
  }
}

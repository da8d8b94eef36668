/*
 * Gives Dagger a way to build ChoiceDomainMapper from a BlockDomainMapper provider. get reads the
 * provider on each call and passes the result to newInstance, which calls the injected
 * constructor, and create only wraps the provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ChoiceDomainMapper_Factory implements Factory {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ChoiceDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ChoiceDomainMapper get() {
    // Reading the provider here, not in the constructor, means no block mapper is created until a
    // choice mapper is requested.
    return newInstance(blockDomainMapperProvider.get());
  }

  public static ChoiceDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ChoiceDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static ChoiceDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ChoiceDomainMapper(blockDomainMapper);
  }
}

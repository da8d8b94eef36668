/*
 * Dagger factory that creates a GalleryHeaderDomainMapper from two providers. create only stores
 * the providers in a new factory. get pulls the dependencies from the providers at call time,
 * while newInstance skips the providers and calls the injected constructor directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;

public final class GalleryHeaderDomainMapper_Factory implements Factory<GalleryHeaderDomainMapper> {

  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  @Override
  public GalleryHeaderDomainMapper get() {
    // Each call asks both providers again and builds a fresh mapper, so whether the dependencies
    // are shared depends only on how the providers are scoped.
    return newInstance(blockGalleryDomainMapperProvider.get(), copyrightEntityMapperProvider.get());
  }

  public GalleryHeaderDomainMapper_Factory(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider, Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
  }

  public static GalleryHeaderDomainMapper_Factory create(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider, Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    return new GalleryHeaderDomainMapper_Factory(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
  }

  /**
   * Lets generated component code construct the mapper with dependencies it already holds.
   */
  public static GalleryHeaderDomainMapper newInstance(BlockGalleryDomainMapper blockGalleryDomainMapper, CopyrightEntityMapper copyrightEntityMapper) {
    return new GalleryHeaderDomainMapper(blockGalleryDomainMapper, copyrightEntityMapper);
  }
}

/*
 * Dagger factory for BlocksDomainMapper. It keeps one provider per constructor dependency, and on
 * each get() it asks every provider for an instance and passes them to newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;

public final class BlocksDomainMapper_Factory implements Factory<BlocksDomainMapper> {
  /**
   * Providers are stored, not resolved. Dependencies are fetched only when get() is called, never
   * when the factory is built.
   */
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  public BlocksDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.videoHeaderDomainMapperProvider = videoHeaderDomainMapperProvider;
  }

  @Override
  public BlocksDomainMapper get() {
    // Argument order must match the BlocksDomainMapper constructor: block mapper, gallery mapper,
    // then video header mapper.
    return newInstance(blockDomainMapperProvider.get(), blockGalleryDomainMapperProvider.get(), videoHeaderDomainMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, returning a new factory for each call.
   */
  public static BlocksDomainMapper_Factory create(Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider) {
    return new BlocksDomainMapper_Factory(blockDomainMapperProvider, blockGalleryDomainMapperProvider, videoHeaderDomainMapperProvider);
  }

  /**
   * Builds the mapper straight from ready instances, bypassing the providers.
   */
  public static BlocksDomainMapper newInstance(BlockDomainMapper blockDomainMapper,
      BlockGalleryDomainMapper blockGalleryDomainMapper,
      VideoHeaderDomainMapper videoHeaderDomainMapper) {
    return new BlocksDomainMapper(blockDomainMapper, blockGalleryDomainMapper, videoHeaderDomainMapper);
  }
}

/*
 * Dagger factory for BlockGalleryDomainMapper that keeps providers for the type mapper and the
 * block mapper and builds a new gallery mapper from freshly requested instances on each get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

public final class BlockGalleryDomainMapper_Factory implements dagger.internal.Factory {
    private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

    private final Provider<BlockDomainMapper> blockDomainMapperProvider;

    public BlockGalleryDomainMapper_Factory(Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
            Provider<BlockDomainMapper> blockDomainMapperProvider) {
        this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
        this.blockDomainMapperProvider = blockDomainMapperProvider;
    }

    @Override
    public BlockGalleryDomainMapper get() {
        // The block mapper from the provider carries header title and grouping state, so whether
        // gallery mappers share that state depends on how the provider scopes it.
        return newInstance(blockTypeDomainMapperProvider.get(), blockDomainMapperProvider.get());
    }

    public static BlockGalleryDomainMapper_Factory create(Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
            Provider<BlockDomainMapper> blockDomainMapperProvider) {
        // Only stores the providers; none is called until get.
        return new BlockGalleryDomainMapper_Factory(blockTypeDomainMapperProvider, blockDomainMapperProvider);
    }

    public static BlockGalleryDomainMapper newInstance(BlockTypeDomainMapper blockTypeDomainMapper,
            BlockDomainMapper blockDomainMapper) {
        return new BlockGalleryDomainMapper(blockTypeDomainMapper, blockDomainMapper);
    }
}

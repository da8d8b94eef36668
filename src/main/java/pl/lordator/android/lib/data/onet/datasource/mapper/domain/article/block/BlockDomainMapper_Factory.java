/*
 * Dagger factory for BlockDomainMapper that holds providers for its three collaborators; each get
 * pulls one instance from every provider and builds a separate mapper with its own grouping buffer
 * and header title.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;

public final class BlockDomainMapper_Factory implements dagger.internal.Factory {
    private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

    private final Provider<LinesDomainMapper> linesDomainMapperProvider;

    private final Provider<RowsDomainMapper> rowsDomainMapperProvider;

    public BlockDomainMapper_Factory(Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
            Provider<LinesDomainMapper> linesDomainMapperProvider,
            Provider<RowsDomainMapper> rowsDomainMapperProvider) {
        this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
        this.linesDomainMapperProvider = linesDomainMapperProvider;
        this.rowsDomainMapperProvider = rowsDomainMapperProvider;
    }

    @Override
    public BlockDomainMapper get() {
        // Providers are queried on every get, so whether collaborators are shared between mappers
        // depends on their own scoping.
        return newInstance(blockTypeDomainMapperProvider.get(), linesDomainMapperProvider.get(), rowsDomainMapperProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers; none of them is called until get.
     */
    public static BlockDomainMapper_Factory create(Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
            Provider<LinesDomainMapper> linesDomainMapperProvider,
            Provider<RowsDomainMapper> rowsDomainMapperProvider) {
        return new BlockDomainMapper_Factory(blockTypeDomainMapperProvider, linesDomainMapperProvider, rowsDomainMapperProvider);
    }

    /**
     * Builds a mapper directly from ready instances, bypassing the providers.
     */
    public static BlockDomainMapper newInstance(BlockTypeDomainMapper blockTypeDomainMapper,
            LinesDomainMapper linesDomainMapper, RowsDomainMapper rowsDomainMapper) {
        return new BlockDomainMapper(blockTypeDomainMapper, linesDomainMapper, rowsDomainMapper);
    }
}

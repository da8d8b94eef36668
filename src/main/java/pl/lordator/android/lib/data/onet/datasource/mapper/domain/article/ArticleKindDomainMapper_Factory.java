/*
 * Supplies ArticleKindDomainMapper to Dagger, reading its single BlockGalleryDomainMapper
 * dependency from a provider each time get is called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;

public final class ArticleKindDomainMapper_Factory implements Factory {

    private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

    @Override
    public ArticleKindDomainMapper get() {
        // The provider is queried on every get, so each mapper receives whatever instance the
        // provider's scope yields.
        return newInstance(blockGalleryDomainMapperProvider.get());
    }

    public ArticleKindDomainMapper_Factory(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider) {
        this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    }

    /**
     * Returns a new factory per call. newInstance below lets callers that already hold the
     * dependency bypass providers entirely.
     */
    public static ArticleKindDomainMapper_Factory create(Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider) {
        return new ArticleKindDomainMapper_Factory(blockGalleryDomainMapperProvider);
    }

    public static ArticleKindDomainMapper newInstance(BlockGalleryDomainMapper blockGalleryDomainMapper) {
        return new ArticleKindDomainMapper(blockGalleryDomainMapper);
    }
}

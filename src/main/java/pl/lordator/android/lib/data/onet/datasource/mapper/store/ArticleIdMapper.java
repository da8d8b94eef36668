/*
 * Parameterises the shared ItemMapper with DetailMetaResult as the response type, ArticleIdEntity
 * as the entity type and String as the domain type, so an article id goes through the two injected
 * conversion steps.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

public class ArticleIdMapper extends ItemMapper<DetailMetaResult, ArticleIdEntity, String> {
    /**
     * Dagger injects both mappers here, and they go unchanged to the superclass constructor, so
     * this class adds no state of its own.
     */
    @Inject
    public ArticleIdMapper(@NonNull ArticleIdEntityMapper entityMapper,
                           @NonNull ArticleIdDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}

/*
 * Derives an article id string from an ArticleIdEntity by passing its uuid and service uuid to a
 * new UuidExtractor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

public class ArticleIdDomainMapper implements InOutMapper<ArticleIdEntity, String> {

    @Override
    public String map(ArticleIdEntity input) {
        // A fresh extractor is created for every call, so no state carries over from one input to
        // the next.
        UuidExtractor uuidExtractor = new UuidExtractor(input.getUuid(), input.getServiceUuid());
        return uuidExtractor.getArticleId();
    }

    @Inject
    public ArticleIdDomainMapper() {
    }
}

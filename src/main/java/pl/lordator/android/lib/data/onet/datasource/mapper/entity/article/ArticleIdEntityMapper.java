/*
 * Copies the uuid, service uuid and URL of a DetailMetaResult into a new ArticleIdEntity, without
 * checking any value and without carrying over any other field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

public class ArticleIdEntityMapper implements InOutMapper<DetailMetaResult, ArticleIdEntity> {
    /**
     * A null input throws NullPointerException at the first getter call.
     */
    @Override
    public ArticleIdEntity map(DetailMetaResult in) {
        ArticleIdEntity entity = new ArticleIdEntity();
        entity.setUuid(in.getUuid());
        entity.setServiceUuid(in.getServiceUuid());
        entity.setUrl(in.getUrl());

        return entity;
    }

    @Inject
    public ArticleIdEntityMapper() {
    }

}

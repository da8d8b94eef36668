/*
 * Parameterises the shared ItemMapper with a List of Document as the response type,
 * RelatedListEntity as the entity type and RelatedList as the domain type. This means the whole
 * document list is mapped as one item.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.lib.api.onet.response.list.Document;

public class RelatedMapper extends ItemMapper<List<Document>, RelatedListEntity, RelatedList> {

    /**
     * Dagger injects both mappers, and they go unchanged to the superclass constructor.
     */
    @Inject
    public RelatedMapper(@NonNull RelatedListEntityMapper entityMapper,
                         @NonNull RelatedListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }

}

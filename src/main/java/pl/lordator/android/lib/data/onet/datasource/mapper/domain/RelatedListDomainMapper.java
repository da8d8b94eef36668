/*
 * Wraps the related entries of a RelatedListEntity into a domain RelatedList, converting the entry
 * list with an injected SneakPeekDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;

public class RelatedListDomainMapper implements InOutMapper<RelatedListEntity, RelatedList> {

    @Override
    public RelatedList map(RelatedListEntity inObject) {
        // The entity must be non-null. Whatever the sneak-peek mapper returns for the entry list,
        // including for an empty list, is passed directly to the builder.
        return RelatedList.builder()
                .relatedList(sneakPeekDomainMapper.map(inObject.getRelatedEntityList()))
                .build();
    }

    @Inject
    public RelatedListDomainMapper(@NonNull final SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
    }

    @NonNull private final SneakPeekDomainMapper sneakPeekDomainMapper;
}

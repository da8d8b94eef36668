/*
 * Wraps a list of Document responses into a RelatedListEntity, leaving the per-document conversion
 * to SneakPeekEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.list.Document;

public class RelatedListEntityMapper implements InOutMapper<List<Document>, RelatedListEntity> {

    @NonNull
    private final SneakPeekEntityMapper sneakPeekEntityMapper;

    @Override
    public RelatedListEntity map(List<Document> documents) {
        RelatedListEntity relatedListEntity = new RelatedListEntity();
        // The whole list goes to SneakPeekEntityMapper.map in one call, so that mapper decides how
        // an empty or null list is treated; the wrapper entity is created beforehand in every
        // case.
        relatedListEntity.setRelatedEntityList(sneakPeekEntityMapper.map(documents));
        return relatedListEntity;
    }

    @Inject
    public RelatedListEntityMapper(@NonNull SneakPeekEntityMapper sneakPeekEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
    }
}

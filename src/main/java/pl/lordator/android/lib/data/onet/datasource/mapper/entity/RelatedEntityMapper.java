/*
 * Turns one SuggestedResult into a RelatedEntity. The entity id is derived from the result's uuid
 * and service uuid, and the title, image, lead, URL, type and three dates are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedEntityMapper extends ListToRealmListMapper<SuggestedResult, RelatedEntity> {

    @Inject
    public RelatedEntityMapper() {
    }

    @NonNull
    @Override
    public RelatedEntity mapItem(@NonNull SuggestedResult music) {
        RelatedEntity relatedEntity = new RelatedEntity();
        // A UuidExtractor is built for each item from both uuids; only its article id is kept, and
        // neither raw uuid is stored on the entity.
        UuidExtractor uuidExtractor = new UuidExtractor(music.getUuid(), music.getServiceUuid());
        relatedEntity.setId(uuidExtractor.getArticleId());
        relatedEntity.setTitle(music.getTitle());
        relatedEntity.setImage(music.getImage());
        relatedEntity.setLead(music.getLead());
        relatedEntity.setUrl(music.getUrl());
        relatedEntity.setType(music.getType());
        relatedEntity.setDateCreated(music.getDateCreated());
        relatedEntity.setDateModified(music.getDateModified());
        relatedEntity.setDatePublished(music.getDatePublished());
        return relatedEntity;
    }
}

/*
 * Converts a PublicationIdEntity into a domain PublicationId, copying the ocdn, ocdnExt, type, mvp
 * and youtube fields unchanged. It supplies the per-item step for RealmListToListMapper and is
 * also called directly by ImageDomainMapper for an image's nested ID.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.PublicationId;

public class PublicationIdDomainMapper extends RealmListToListMapper<PublicationIdEntity, PublicationId> {

    @Override
    @Nullable
    public PublicationId mapItem(@Nullable PublicationIdEntity inObject) {
        // Null input gives null output, so the nested publication ID of an image can be absent
        // without an exception.
        if (inObject != null) {
            return PublicationId.builder()
                    .ocdn(inObject.getOcdn())
                    .ocdnExt(inObject.getOcdnExt())
                    .type(inObject.getType())
                    .mvp(inObject.getMvp())
                    .youtube(inObject.getYoutube())
                    .build();
        } else {
            return null;
        }
    }

    @Inject
    public PublicationIdDomainMapper() {
    }
}

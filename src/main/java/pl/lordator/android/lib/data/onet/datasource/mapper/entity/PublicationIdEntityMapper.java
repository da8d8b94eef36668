/*
 * Copies the ocdn, ocdnExt, type, mvp and youtube identifiers of an API PublicationId into a new
 * PublicationIdEntity; ImageEntityMapper calls mapItem for each image's single id.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.PublicationId;

public class PublicationIdEntityMapper extends ListToRealmListMapper<PublicationId, PublicationIdEntity> {

    @NonNull
    @Override
    public PublicationIdEntity mapItem(@NonNull PublicationId onetPublicationId) {
        // A null id returns null instead of an empty entity, which lets ImageEntityMapper pass
        // through images that have no publication id.
        if (onetPublicationId == null) return null;
        PublicationIdEntity publicationIds = new PublicationIdEntity();
        publicationIds.setOcdn(onetPublicationId.getOcdn());
        publicationIds.setOcdnExt(onetPublicationId.getOcdnExt());
        publicationIds.setType(onetPublicationId.getType());
        publicationIds.setMvp(onetPublicationId.getMvp());
        publicationIds.setYoutube(onetPublicationId.getYoutube());
        return publicationIds;
    }

    @Inject
    public PublicationIdEntityMapper() {
    }
}

/*
 * Converts a gallery Uuid response object into a UuidEntity by copying its six fields unchanged.
 * mapItem is the per-element step that the ListToRealmListMapper base works from.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class UuidEntityMapper extends ListToRealmListMapper<Uuid, UuidEntity> {

    @Inject
    public UuidEntityMapper() {
    }

    @NonNull
    @Override
    public UuidEntity mapItem(@NonNull Uuid uuid) {
        // The field names match one to one, and the uuid string itself is copied from the response
        // rather than created here.
        UuidEntity entity = new UuidEntity();
        entity.setDisplayName(uuid.getDisplayName());
        entity.setIdref(uuid.getIdref());
        entity.setLink(uuid.getLink());
        entity.setName(uuid.getName());
        entity.setNote(uuid.getNote());
        entity.setUuid(uuid.getUuid());
        return entity;
    }
}

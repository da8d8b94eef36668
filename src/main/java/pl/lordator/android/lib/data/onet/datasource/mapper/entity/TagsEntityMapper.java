/*
 * Copies the six fields of an API Uuid tag (name, display name, uuid, idref, link and note) onto a
 * new TagEntity, one tag per mapItem call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TagEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class TagsEntityMapper extends ListToRealmListMapper<Uuid, TagEntity> {

    @Inject
    public TagsEntityMapper() {
    }

    @NonNull
    @Override
    public TagEntity mapItem(@NonNull Uuid uuid) {
        // Values are copied exactly as the Uuid returns them, nulls included, with no trimming or
        // filtering.
        TagEntity tagEntity = new TagEntity();

        tagEntity.setName(uuid.getName());
        tagEntity.setDisplayName(uuid.getDisplayName());
        tagEntity.setUuid(uuid.getUuid());
        tagEntity.setIdref(uuid.getIdref());
        tagEntity.setLink(uuid.getLink());
        tagEntity.setNote(uuid.getNote());

        return tagEntity;
    }
}

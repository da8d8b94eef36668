/*
 * Converts a stored Uuid entity into a Uuid domain object by copying its display name, name, note,
 * uuid, idref and link into the builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.gallery.Uuid;

public class UuidDomainMapper extends RealmListToListMapper<UuidEntity, Uuid> {
    @Inject
    public UuidDomainMapper() {
    }

    @Nullable
    @Override
    public Uuid mapItem(@Nullable UuidEntity entity) {
        // This mapper accepts a null entity and returns null instead of building an empty object,
        // so callers of mapItem must be ready for a null result.
        if (entity != null) {
            return Uuid.builder()
                    .displayName(entity.getDisplayName())
                    .name(entity.getName())
                    .note(entity.getNote())
                    .uuid(entity.getUuid())
                    .idref(entity.getIdref())
                    .link(entity.getLink())
                    .build();
        }
        return null;
    }
}

/*
 * Turns one UuidEntity into a domain Uuid by copying its six fields. MetaDomainMapper uses it
 * through the inherited map for the article's subbrand.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Uuid;

public class UuidDomainMapper extends RealmListToListMapper<UuidEntity, Uuid> {

    @Nullable
    @Override
    public Uuid mapItem(@Nullable UuidEntity uuidEntity) {
        // A null entity gives null; otherwise display name, name, note, uuid, idref and link are
        // copied as they are, with no emptiness checks.
        return uuidEntity == null ? null : Uuid.builder()
                .displayName(uuidEntity.getDisplayName())
                .name(uuidEntity.getName())
                .note(uuidEntity.getNote())
                .uuid(uuidEntity.getUuid())
                .idref(uuidEntity.getIdref())
                .link(uuidEntity.getLink())
                .build();
    }

    @Inject
    public UuidDomainMapper() {
        // empty constructor required by @Inject
    }
}

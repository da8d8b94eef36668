/*
 * Turns one TagEntity into a domain Tag by copying its six fields: display name, idref, link,
 * name, uuid and note. MetaDomainMapper calls it through the inherited list-level map for an
 * article's tags.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TagEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Tag;

public class TagsDomainMapper extends RealmListToListMapper<TagEntity, Tag> {

    @Nullable
    @Override
    public Tag mapItem(@Nullable TagEntity tagEntity) {
        // A null tag gives null; other fields are copied without checks, so null or empty values
        // pass straight through.
        return tagEntity == null ? null : Tag.builder()
                .displayName(tagEntity.getDisplayName())
                .idref(tagEntity.getIdref())
                .link(tagEntity.getLink())
                .name(tagEntity.getName())
                .uuid(tagEntity.getUuid())
                .note(tagEntity.getNote())
                .build();
    }

    @Inject
    public TagsDomainMapper() {
        // empty constructor required by @Inject
    }
}

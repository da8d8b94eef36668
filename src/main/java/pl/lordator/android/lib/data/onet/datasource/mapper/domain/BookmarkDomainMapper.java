/*
 * Converts a stored bookmark entity into the domain Bookmark by copying its service UUID, UUID and
 * action date through the builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.Bookmark;

public class BookmarkDomainMapper implements InOutMapper<BookmarkEntity, Bookmark> {

    @Override
    public Bookmark map(BookmarkEntity inObject) {
        // The entity must be non-null, because the first getter call has no null check in front of
        // it.
        return Bookmark.builder()
                .serviceUuid(inObject.getServiceUuid())
                .uuid(inObject.getUuid())
                .actionDate(inObject.getActionDate())
                .build();
    }
}

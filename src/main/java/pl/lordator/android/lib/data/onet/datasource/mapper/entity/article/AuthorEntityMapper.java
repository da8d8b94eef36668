/*
 * Turns an API Author into an AuthorEntity holding name, uuid, tagline and a URL. The stored URL
 * is that of the author's original image, read through the null-checking helper mapAuthorUrl.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorEntityMapper extends ListToRealmListMapper<Author, AuthorEntity> {

    @Override
    @NonNull
    public AuthorEntity mapItem(@NonNull Author item) {
        AuthorEntity entity = new AuthorEntity();
        entity.setName(item.getName());
        entity.setUuid(item.getUuid());
        entity.setUrl(mapAuthorUrl(item));
        entity.setTagline(item.getTagline());

        return entity;
    }

    @Inject
    public AuthorEntityMapper() {
    }

    /**
     * Returns null when the author has no original image, so the entity's url stays null and
     * getUrl is never called on a missing image.
     */
    private String mapAuthorUrl(@NonNull Author author) {
        if (author.getOriginalImage() == null) {
            return null;
        }
        return author.getOriginalImage().getUrl();

    }
}

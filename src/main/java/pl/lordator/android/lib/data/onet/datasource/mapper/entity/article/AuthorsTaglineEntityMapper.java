/*
 * Reduces each Author to its tagline string, so a list of authors maps to a list of taglines with
 * one entry per author.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorsTaglineEntityMapper extends ListToRealmListMapper<Author, String> {

    @Override
    @NonNull
    public String mapItem(@NonNull Author item) {
        // A null or empty tagline both give "", which keeps the @NonNull return and the
        // one-entry-per-author count.
        if (!TextUtils.isEmpty(item.getTagline())) {
            return item.getTagline();
        }
        return "";
    }

    @Inject
    public AuthorsTaglineEntityMapper() {
    }

}

/*
 * Reduces each Author to just its name string, so a list of authors maps to a list of names.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorsEntityMapper extends ListToRealmListMapper<Author, String> {

    @Override
    @NonNull
    public String mapItem(@NonNull Author item) {
        // TextUtils.isEmpty treats null and "" alike, so a null name also becomes "" and the
        // @NonNull return holds.
        if (!TextUtils.isEmpty(item.getName())) {
            return item.getName();
        }
        return "";
    }

    @Inject
    public AuthorsEntityMapper() {
    }

}

/*
 * Reduces each author-details API item to its title string alone, producing the plain string list
 * kept in storage.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;

public class AuthorsDetailsEntityMapper extends ListToRealmListMapper<AuthorsDetails, String> {

    @Inject
    public AuthorsDetailsEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull AuthorsDetails entity) {
        // TextUtils.isEmpty is true for both a null and a zero-length title, so either case is
        // stored as "" and the result is never null. The entity itself must be non-null.
        return !TextUtils.isEmpty(entity.getTitle()) ? entity.getTitle() : "";
    }
}

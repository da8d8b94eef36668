/*
 * Reduces each content-source API item to its name string for storage.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<ContentSourcesDetails, String> {

    @Inject
    public ContentSourcesEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@Nullable ContentSourcesDetails entity) {
        // A null source, a null name and a zero-length name all give "", so the stored list never
        // holds null. A source named "PAP" gives "PAP".
        return entity != null && !TextUtils.isEmpty(entity.getName()) ? entity.getName() : "";
    }
}

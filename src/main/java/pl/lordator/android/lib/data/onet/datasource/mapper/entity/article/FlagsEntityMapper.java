/*
 * Converts each flags map from the API into a FlagsEntity that stores the whole map as a single
 * JSON string produced by Moshi.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class FlagsEntityMapper extends ListToRealmListMapper<Map, FlagsEntity> {
    private final JsonAdapter<Map> adapter;

    @Inject
    public FlagsEntityMapper(Moshi moshi) {
        // The adapter for a raw Map is built once here and reused for every item, rather than
        // being looked up on each mapItem call.
        this.adapter = moshi.adapter(Map.class);
    }

    @NonNull
    @Override
    public FlagsEntity mapItem(@NonNull Map map) {
        final FlagsEntity entity = new FlagsEntity();
        // The map is serialized as-is, so a map holding the key "a" with the value true becomes
        // the string {"a":true}.
        entity.setFlagsJson(adapter.toJson(map));
        return entity;
    }
}

/*
 * DataConverter backed by a Moshi adapter for one class, built once in the constructor from a
 * default Moshi instance and reused for every call.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import pl.lordator.android.lib.toolkit.basic.L;

public class JsonDataConverter<T> implements DataConverter<T> {
    private JsonAdapter<T> dailyNeedsDomainModelJsonAdapter;

    public JsonDataConverter(Class<T> type) {
        Moshi moshi = new Moshi.Builder().build();
        dailyNeedsDomainModelJsonAdapter = moshi.adapter(type);
    }

    @Override
    public T fromJson(String json) {
        // An IOException from parsing is logged and turned into null, so callers receive a null
        // value instead of an error.
        try {
            return dailyNeedsDomainModelJsonAdapter.fromJson(json);
        } catch (IOException e) {
            L.e("Error parsing cached data", e);
            return null;
        }
    }

    @Override
    public String toJson(T object) {
        return dailyNeedsDomainModelJsonAdapter.toJson(object);
    }
}

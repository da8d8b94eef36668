/*
 * Converts lists to JSON and back with a single Moshi instance built lazily on first use. Both
 * directions build a List<tClass> parameterized type and ask Moshi for a matching adapter, so
 * tClass must be a type Moshi can map. Parse failures are logged rather than thrown.
 */
package pl.lordator.android.lib.toolkit.json;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Converts lists to and from JSON using Moshi.
 */
public final class MoshiJsonAdapter {

    private static Moshi moshi;

    private MoshiJsonAdapter() {
    }

    /**
     * Builds the instance on the first call and reuses it on later calls; addLast puts the Kotlin
     * reflection factory after Moshi's built-in adapters, so built-in types are handled first.
     */
    private static Moshi getMoshi() {
        if (moshi == null) {
            moshi = new Moshi.Builder()
                    .addLast(new KotlinJsonAdapterFactory())
                    .build();
        }
        return moshi;
    }

    /**
     * Creates JSON from list.
     * @param list list of items
     * @param tClass type of each item
     * @return created JSON or null if cannot do this
     */
    @NonNull
    public static <T> String jsonFromList(@NonNull List<T> list, @NonNull Class<T> tClass) {
        // A null list yields null instead of JSON.
        if (list == null) return null;
        ParameterizedType type = Types.newParameterizedType(List.class, tClass);
        JsonAdapter<List<T>> jsonAdapter = getMoshi().adapter(type);
        return jsonAdapter.toJson(list);
    }

    /**
     * Gives an empty list for null json; if fromJson throws an IOException, the error is logged
     * and the empty list from the first line is returned.
     */
    public static <T> List<T> listFromJson(@NonNull Class<T> tClass, @NonNull String json) {
        List<T> list = new ArrayList<>();
        if (json == null) {
            return list;
        }
        ParameterizedType type = Types.newParameterizedType(List.class, tClass);
        JsonAdapter<List<T>> jsonAdapter = getMoshi().adapter(type);
        try {
            list = jsonAdapter.fromJson(json);
        } catch (IOException e) {
            L.flow("MoshiJsonAdapter").e("Cannot parse json list from json", e);
        }
        return list;
    }
}

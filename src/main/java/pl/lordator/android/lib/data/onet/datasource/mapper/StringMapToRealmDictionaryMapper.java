/*
 * Copies the string-to-string entries of any map into a RealmDictionary. map streams the map's
 * entries, and mapItem turns each entry into a Pair or null. The nulls are dropped, and the
 * private collector puts each remaining pair into a fresh dictionary. Null or empty input returns
 * null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmDictionary;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.Collector;
import com.annimon.stream.Stream;

import java.util.Map;

import javax.inject.Inject;

public class StringMapToRealmDictionaryMapper
        implements InOutMapper<Map<?, ?>, RealmDictionary> {

    @Inject
    public StringMapToRealmDictionaryMapper() {
    }

    @Nullable
    @Override
    public RealmDictionary map(@Nullable Map<?, ?> input) {
        if (input == null || input.isEmpty()) {
            return null;
        }

        // If no entry passes the filter, the result is an empty dictionary rather than null. For
        // {"k": "v", "n": 3}, only k maps to v.
        return Stream.of(input)
                .withoutNulls()
                .map(this::mapItem)
                .withoutNulls()
                .collect(toRealmDictionary());
    }

    // Keeps only entries whose key and value are both strings.
    @Nullable
    public Pair<String, String> mapItem(@NonNull Map.Entry<?, ?> input) {
        // instanceof is false for null, so an entry with a null key or a null value is also
        // dropped here.
        if (input.getKey() instanceof String && input.getValue() instanceof String) {
            return new Pair<>((String) input.getKey(), (String) input.getValue());
        }
        return null;
    }

    // Collects string pairs into a new RealmDictionary.
    private static Collector<Pair<String, String>, RealmDictionary, RealmDictionary> toRealmDictionary() {
        return new Collector<Pair<String, String>, RealmDictionary, RealmDictionary>() {
            @Override
            public Supplier<RealmDictionary> supplier() {
                return RealmDictionary::new;
            }

            @Override
            public BiConsumer<RealmDictionary, Pair<String, String>> accumulator() {
                // All keys come from one source map, so within a single call put never replaces a
                // pair added earlier.
                return (dict, pair) -> dict.put(pair.first, pair.second);
            }

            @Override
            public Function<RealmDictionary, RealmDictionary> finisher() {
                return dict -> dict;
            }
        };
    }
}

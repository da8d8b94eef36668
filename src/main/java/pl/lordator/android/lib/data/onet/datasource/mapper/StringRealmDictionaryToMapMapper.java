/*
 * Copies a RealmDictionary back into a plain HashMap of strings. map streams the dictionary's
 * entries and drops null entries, and the private collector puts each key and value into a fresh
 * HashMap. Null input returns null, and an empty dictionary gives an empty map.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmDictionary;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.Collector;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StringRealmDictionaryToMapMapper
        implements InOutMapper<RealmDictionary, Map<String, String>> {

    @Inject
    public StringRealmDictionaryToMapMapper() {
    }

    @Override
    public Map<String, String> map(RealmDictionary input) {
        if (input == null) {
            return null;
        }
        // The cast gives the collected result the String-keyed type that the interface declares.
        // An entry whose value is null is kept, since only null entries are filtered out, and it
        // lands in the HashMap as a null value.
        return (Map<String, String>) Stream.of(input)
                .withoutNulls()
                .collect(toMapCollector());
    }

    // Collects dictionary entries into a new HashMap.
    private static Collector<Map.Entry<String, String>, Map<String, String>, Map<String, String>> toMapCollector() {
        // Returns the same HashMap it filled, so the caller gets a new map object that is separate
        // from the dictionary it was read from.
        return new Collector<Map.Entry<String, String>, Map<String, String>, Map<String, String>>() {
            @Override
            public Supplier<Map<String, String>> supplier() {
                return HashMap::new;
            }

            @Override
            public BiConsumer<Map<String, String>, Map.Entry<String, String>> accumulator() {
                return (map, entry) -> map.put(entry.getKey(), entry.getValue());
            }

            @Override
            public Function<Map<String, String>, Map<String, String>> finisher() {
                return map -> map;
            }
        };
    }
}

/*
 * Converts a plain list into a RealmList by applying a subclass's mapItem to each element. It also
 * provides a toRealmList collector that other mappers can reuse. Null elements are skipped before
 * mapping, and null or empty input yields null rather than an empty RealmList.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.Collector;
import com.annimon.stream.Stream;

import java.util.List;

public abstract class ListToRealmListMapper<I, O>
        implements InOutMapper<List<I>, RealmList<O>> {

    @Override
    @Nullable
    public RealmList<O> map(@Nullable List<I> input) {
        // Empty input also maps to null, so callers get null for both a missing list and an empty
        // one. For [a, null, b] the result holds mapItem(a) and mapItem(b).
        if (input != null && !input.isEmpty()) {
            return Stream.of(input)
                    .withoutNulls()
                    .map(this::mapItem)
                    .collect(toRealmList());
        }
        return null;
    }

    /**
     * Must not return null, because its result is added straight into the RealmList with no second
     * null filter.
     */
    @NonNull
    public abstract O mapItem(@NonNull I input);

    // Collects stream elements into a new RealmList.
    public static <T> Collector<T, RealmList<T>, RealmList<T>> toRealmList() {
        // The finisher returns the accumulated list as it is, so each stream collects into one new
        // unmanaged RealmList.
        return new Collector<T, RealmList<T>, RealmList<T>>() {
            @Override
            public Supplier<RealmList<T>> supplier() {
                return RealmList::new;
            }

            @Override
            public BiConsumer<RealmList<T>, T> accumulator() {
                return RealmList::add;
            }

            @Override
            public Function<RealmList<T>, RealmList<T>> finisher() {
                return realmList -> realmList;
            }
        };
    }
}

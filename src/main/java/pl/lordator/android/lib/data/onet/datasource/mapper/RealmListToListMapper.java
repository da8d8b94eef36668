/*
 * Turns a RealmList into a plain List by mapping each element through a subclass's mapItem. Null
 * elements are dropped both before and after mapping. Null input returns null, while an empty
 * RealmList returns an empty list.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

public abstract class RealmListToListMapper<I, O>
        implements InOutMapper<RealmList<I>, List<O>> {

    @Nullable
    @Override
    public List<O> map(@Nullable RealmList<I> input) {
        if (input == null) {
            return null;
        }

        return Stream.of(input)
                .withoutNulls()
                .map(this::mapItem)
                .withoutNulls()
                .collect(Collectors.toList());
    }

    /**
     * May return null to drop an element: for [a, b] where mapItem(b) is null, the output is
     * [mapItem(a)].
     */
    @Nullable
    public abstract O mapItem(@NonNull I input);

}

package app.support.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Null-tolerant collection helpers; the empty checks treat null and zero length alike.
 */
public abstract class CollectionUtils {

    public static <T> boolean isArrayEmpty(T[] allProperties) {
        return allProperties == null || allProperties.length == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isByteArrayEmpty(byte[] value) {
        return value == null || value.length == 0;
    }

    /**
     * Throws on a null array; null elements are kept.
     */
    public static <T> List<T> toList(T[] values) {
        ArrayList<T> result = new ArrayList<>();

        for (T  value : values) {
            result.add(value);
        }

        return result;
    }

    /**
     * Return a set that holds weak references to its elements; the set is not thread-safe.
     *
     * @param <T> the type of elements in the created set
     */
    public static <T> Set<T> newWeakSet() {
        // Elements disappear once no strong reference to them remains, so size and iteration can
        // change between calls.
        return Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
    }

    /**
     * Searches elements of {@code items} using {@link Equivalence#equivalent} and returns the index of
     * the first match with {@code searchFor}.
     *
     * @param items The list of items in which we want to search for a match.
     * @param searchFor What to use for the search.
     * @param equivalence Equivalence relation to use in the search.
     * @return the index of the first match, or -1 if there is none.
     */
    public static <T> int indexOfMatch(List<? extends T> items, T searchFor, Equivalence equivalence) {
        // Linear scan; items and equivalence must be non-null.
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (equivalence.equivalent(item, searchFor)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The returned key set is a live view, so later map changes show through it.
     */
    public static <T> Set<T> keySetOrNull(ConcurrentHashMap<T, ?> concurrentHashMap) {
        if (concurrentHashMap == null) {
            return null;
        }

        return concurrentHashMap.keySet();
    }

    /**
     * Lets callers store or serialize null instead of an empty list; a non-empty list is returned
     * as the same instance.
     */
    public static <T> List<T> nullIfEmpty(List<T> items) {
        if (isListEmpty(items)) {
            return null;
        }

        return items;
    }
}

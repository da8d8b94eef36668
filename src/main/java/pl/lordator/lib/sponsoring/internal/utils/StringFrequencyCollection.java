/*
 * Counts occurrences of strings in a map from string to AtomicInteger and converts the counts to
 * and from JSON. Counts rise through increment or putAll. They fall through decrement, which
 * removes a key instead of lowering its count below 1.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key-value collection used for counting number of same url
 * The key is a url and value is number of same url in collection
 */
public class StringFrequencyCollection {

    private static final String TAG = StringFrequencyCollection.class.getSimpleName();

    /**
     * Returned by decrement for a key that is not present.
     */
    public static final int ERROR = Integer.MIN_VALUE;

    @NonNull
    private Map<String, AtomicInteger> items = new HashMap<>();

    public StringFrequencyCollection() {
    }

    /**
     * Text that is not a valid JSON object is logged and ignored, leaving the counts unchanged.
     */
    public void putAll(@Nullable String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            putAll(new JSONObject(json));
        } catch (JSONException e) {
            Log.e(TAG, "putAll " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Merges counts: a new key takes the JSON value as is, while an existing key is incremented
     * that many times, so {"a":3} added to a count of 2 gives 5. A value that is not a number
     * reads as 0.
     */
    public void putAll(@NonNull JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            int value = jsonObject.optInt(key);
            AtomicInteger atomicValue = new AtomicInteger(value);
            if (items.containsKey(key)) {
                for (int i = 0; i < atomicValue.get(); i++) {
                    increment(key);
                }
            } else {
                items.put(key, atomicValue);
            }
        }
    }

    public int decrement(@NonNull String url) {
        AtomicInteger value = items.get(url);

        if (value == null) {
            return ERROR;
        }

        if (value.get() <= 1) {
            items.remove(url);
            return 0;
        }

        return value.decrementAndGet();
    }

    public int get(@NonNull String url) {
        return items.containsKey(url) ? items.get(url).get() : 0;
    }

    @NonNull
    public Set<Map.Entry<String, AtomicInteger>> getAll() {
        // The set is a new copy, so callers can iterate it while the map changes, but the
        // AtomicInteger counters in it are the live ones.
        return new HashSet<>(items.entrySet());
    }

    /**
     * Null or empty strings are not stored and return 0.
     */
    public int increment(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        AtomicInteger value = items.get(url);

        if (value == null) {
            items.put(url, new AtomicInteger(1));
            return 1;
        }

        return value.incrementAndGet();
    }

    @NonNull
    public JSONObject toJson() {
        // AtomicInteger is a Number, so each count is written as a JSON number, for example
        // {"u":2}, which putAll reads back.
        Map<String, AtomicInteger> cloneList = new HashMap<>(items);
        return new JSONObject(cloneList);
    }

    @NonNull
    public String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return items.toString();
    }

}

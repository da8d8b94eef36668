/*
 * Counts occurrences of strings in a HashMap of AtomicInteger values and converts the counts to
 * and from a JSON object that maps each key to an integer. decrement removes an entry instead of
 * letting its count fall to zero. get returns 0 for any absent key, while decrement returns ERROR
 * for one.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFrequencyCollection {
    private static final String TAG = StringFrequencyCollection.class.getSimpleName();
    /**
     * Returned by decrement for an absent key, so that case differs from a count that just reached
     * 0.
     */
    public static final int ERROR = Integer.MIN_VALUE;

    @NonNull
    private HashMap<String, AtomicInteger> mItems = new HashMap<>();

    /**
     * Null or empty input is ignored; malformed JSON is logged and leaves the map unchanged, since
     * parsing fails before any entry is added.
     */
    public void putAll(@Nullable String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonItems = new JSONObject(json);
            putAll(jsonItems);
        } catch (JSONException e) {
            Log.e(TAG, "putAll "+e.getLocalizedMessage(), e);
        }
    }

    /**
     * For a key already present, the JSON value is added through repeated increments: existing 2
     * plus JSON 3 gives 5. A new key takes the JSON value as it is, and optInt turns a non-integer
     * value into 0.
     */
    public void putAll(@NonNull JSONObject json) {
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            AtomicInteger value = new AtomicInteger(json.optInt(key));
            if (mItems.containsKey(key)) {
                for (int i=0; i<value.get(); i++) {
                    increment(key);
                }
            } else {
                mItems.put(key, value);
            }
        }
    }

    /**
     * A count of 1 or less removes the key and returns 0, so a stored count never reaches zero or
     * goes below it through this method.
     */
    public int decrement(@NonNull String key) {
        AtomicInteger value = mItems.get(key);
        if (value == null) {
            return ERROR;
        }
        if (value.get() <= 1) {
            mItems.remove(key);
            return 0;
        }
        return value.decrementAndGet();
    }

    public int get(@NonNull String key) {
        AtomicInteger value = mItems.containsKey(key) ? mItems.get(key) : null;
        return value != null ? value.get() : 0;
    }

    @NonNull
    public Set<Map.Entry<String, AtomicInteger>> getAll() {
        // Returns the map's own entry set, so later changes to the collection show through it.
        return mItems.entrySet();
    }

    /**
     * Null or empty keys are ignored and return 0; a new key starts at 1.
     */
    public int increment(@Nullable String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        AtomicInteger value = mItems.get(key);
        if (value == null) {
            mItems.put(key, new AtomicInteger(1));
            return 1;
        }
        return value.incrementAndGet();
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject(mItems);
        return json;
    }

    @NonNull
    public String toJsonString() {
        JSONObject json = toJson();
        return json.toString();
    }

    @Override
    public String toString() {
        return mItems.toString();
    }
}

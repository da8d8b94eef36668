/*
 * Loads typefaces from an app's assets and keeps each one it creates in a process-wide map keyed
 * by asset path, so repeated lookups return the same Typeface object. A load that fails is not
 * stored, so a later call with the same path tries again.
 */
package pl.lordator.android.lib.typeface.cache;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

public class CustomTypefaceCache {

    /**
     * Keys are asset paths exactly as passed in. The synchronized wrapper makes each single get or
     * put call thread-safe.
     */
    private static final Map<String, Typeface> TYPEFACE_CACHE = Collections.synchronizedMap(new HashMap<String, Typeface>());

    @Nullable
    public static Typeface getFromAssets(@NonNull Context context, @NonNull @Size(min = 1) String assetPath) {
        Typeface tf;
        if (TYPEFACE_CACHE.containsKey(assetPath)) {
            tf = TYPEFACE_CACHE.get(assetPath);
        } else {
            tf = null;
            try {
                tf = Typeface.createFromAsset(context.getAssets(), assetPath);
                TYPEFACE_CACHE.put(assetPath, tf);
            } catch (RuntimeException e) {
                // On failure tf is still null, so the method returns null and nothing is cached
                // for this path.
                L.e("Could not find/load font from asset: %s", assetPath);
            }
        }
        return tf;
    }
}

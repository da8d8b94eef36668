/*
 * Loads font assets into Typeface objects and keeps them in a process-wide synchronized map keyed
 * by asset name. Repeated requests for the same font reuse the stored object instead of reading
 * the asset again.
 */
package pl.lordator.android.lib.widget.cache;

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
    private final static Map<String, Typeface> TYPEFACE_CACHE;

    static {
        TYPEFACE_CACHE = Collections.synchronizedMap(new HashMap<String, Typeface>());
    }

    /**
     * A failed load is logged and returns null without being cached, so the next call with that
     * name tries the asset again.
     */
    @Nullable
    public static Typeface getFromAssets(@NonNull Context context, @NonNull @Size(min = 1) String fontAssetName) {
        Typeface typeface = null;

        if (TYPEFACE_CACHE.containsKey(fontAssetName)) {
            typeface = TYPEFACE_CACHE.get(fontAssetName);
        } else {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
                TYPEFACE_CACHE.put(fontAssetName, typeface);
            } catch (RuntimeException e) {
                L.e("Could not find/load font from asset: %s", fontAssetName);
            }
        }

        return typeface;
    }
}

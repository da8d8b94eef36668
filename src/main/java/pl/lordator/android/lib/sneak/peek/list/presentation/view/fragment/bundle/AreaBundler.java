/*
 * Stores and reads an area string in a Bundle under the EXTRA_AREA key; put returns the same
 * bundle so calls can be chained.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

public class AreaBundler {

    public static final String EXTRA_AREA = "EXTRA_AREA";

    public static Bundle put(Bundle bundle, String query) {
        bundle.putString(EXTRA_AREA, query);
        return bundle;
    }

    public static String get(Bundle bundle) {

        // A null bundle or an absent key gives null.
        if (bundle != null && bundle.containsKey(EXTRA_AREA)) {
            return bundle.getString(EXTRA_AREA);
        }

        return null;
    }

}

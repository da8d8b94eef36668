/*
 * Stores and reads a keyword string in a Bundle under EXTRA_KEYWORD, in the same way as the area
 * bundler; the private constructor leaves only the static methods.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

public final class KeywordBundler {

    public static final String EXTRA_KEYWORD = "EXTRA_KEYWORD";

    private KeywordBundler() {

    }

    public static Bundle put(Bundle bundle, String query) {
        bundle.putString(EXTRA_KEYWORD, query);
        return bundle;
    }

    public static String get(Bundle bundle) {

        // A null bundle or a missing key yields null.
        if (bundle != null && bundle.containsKey(EXTRA_KEYWORD)) {
            return bundle.getString(EXTRA_KEYWORD);
        }

        return null;
    }

}

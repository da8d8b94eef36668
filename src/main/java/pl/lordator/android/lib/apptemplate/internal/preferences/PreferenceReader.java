/*
 * Checks whether a comma-separated preference string contains a given value. Each entry is trimmed
 * and compared case-insensitively, so "a, B ,c" contains "b".
 */
package pl.lordator.android.lib.apptemplate.internal.preferences;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.toolkit.basic.L;

public class PreferenceReader {
    private static String[] readListFromString(@NonNull String preferenceWithList) {
        return preferenceWithList.split(",");
    }

    /**
     * Only the list entries are trimmed, not element, so " b" does not match "b".
     */
    private static boolean listContainElement(@NotNull String element, String[] splitValues) {
        for (String value : splitValues) {
            if (value.trim().equalsIgnoreCase(element)) {
                return true;
            }
        }

        return false;
    }

    public static boolean listContainElement(@NotNull String element, @Nullable String preferenceWithList) {
        // Covers both null and "" and logs before answering false, so an empty preference never
        // matches anything.
        if (TextUtils.isEmpty(preferenceWithList)) {
            L.e("preferenceWithList is null");
            return false;
        }

        final String[] splitValues = readListFromString(preferenceWithList);
        return listContainElement(element, splitValues);
    }
}

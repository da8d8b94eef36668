/*
 * Reads and writes one JSON-encoded value per helper key in CachedPreferences, gated by its
 * offline flag. Values are written only while online, and readWhenOffline returns the stored copy
 * only while offline.
 */
package pl.lordator.android.lib.paywall.preferences

import java.io.IOException
import pl.lordator.android.lib.toolkit.basic.L

fun <T> CachedPreferences.read(helper: CachedPreferencesHelper<T>): T? {
    val json = sharedPreferences.getString(helper.key, null) ?: return null

    return try {
        // Malformed JSON is logged and gives null, just as a missing key already returned null
        // above.
        helper.adapter.fromJson(json)
    } catch (e: IOException) {
        L.e("Error during read ${helper.name} from preferences", e)
        null
    }
}

fun <T> CachedPreferences.readWhenOffline(helper: CachedPreferencesHelper<T>): T? {
    if (!isOffline) {
        return null
    }

    return read(helper)
}

fun <T> CachedPreferences.saveWhenOnline(helper: CachedPreferencesHelper<T>, value: T) {
    if (isOffline) {
        return
    }

    L.d("Save ${helper.name} to preferences. Object to save: $value", "Paywall")

    sharedPreferences
        .edit()
        .putString(helper.key, helper.adapter.toJson(value))
        .apply()
}

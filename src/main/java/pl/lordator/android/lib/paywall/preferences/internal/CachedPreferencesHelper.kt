package pl.lordator.android.lib.paywall.preferences.internal

import com.evrolio.logger.RingLogger
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.preferences.CachedPreferences

/**
 * Pairs a SharedPreferences key with the Moshi adapter for its value; name is used only in log
 * messages.
 */
data class CachedPreferencesHelper<T>(
    val name: String,
    val key: String,
    val adapter: JsonAdapter<T>
)

/**
 * Returns null when the key is absent or the stored JSON fails to parse with an IOException, so
 * callers cannot tell these cases apart.
 */
internal fun <T> CachedPreferences.read(helper: CachedPreferencesHelper<T>): T? {
    val json: String = preferences.getString(helper.key, null) ?: return null

    return try {
        helper.adapter.fromJson(json)
    } catch (ex: IOException) {
        RingLogger.warning("Error during read ${helper.name} from preferences $ex", logCategory)
        null
    }
}

/**
 * Cached values are served only while isOffline() is true; online callers always get null.
 */
internal fun <T> CachedPreferences.readWhenOffline(helper: CachedPreferencesHelper<T>): T? {
    if (!isOffline()) {
        return null
    }
    return read(helper)
}

internal fun <T> CachedPreferences.saveWhenNotEmpty(helper: CachedPreferencesHelper<T>, value: T?) {
    RingLogger.info("Save ${helper.name} to preferences $value ", logCategory)
    // apply() writes asynchronously, so a read right after may still see the old value in memory
    // but not yet on disk.
    preferences
        .edit()
        .putString(helper.key, helper.adapter.toJson(value).also {
            RingLogger.info("Save ${helper.name} json to preference $it", logCategory)
        })
        .apply()
}

@JvmName("readFrom")
internal fun <T> read(memoryPreferences: CachedPreferences, memoryPreferencesHelper: CachedPreferencesHelper<T>): T? =
    memoryPreferences.read(memoryPreferencesHelper)

@JvmName("readWhenOfflineFrom")
internal fun <T> readWhenOffline(memoryPreferences: CachedPreferences, memoryPreferencesHelper: CachedPreferencesHelper<T>): T? =
    memoryPreferences.readWhenOffline(memoryPreferencesHelper)

@JvmName("saveWhenNotEmptyFrom")
internal fun <T> saveWhenNotEmpty(memoryPreferences: CachedPreferences, memoryPreferencesHelper: CachedPreferencesHelper<T>, value: T?) =
    memoryPreferences.saveWhenNotEmpty(memoryPreferencesHelper, value)

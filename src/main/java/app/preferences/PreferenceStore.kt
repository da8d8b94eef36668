/*
 * Wraps one private SharedPreferences file, named from the package name plus a fixed suffix,
 * behind put, get and remove helpers that take a Context. Writes use apply(), so they reach disk
 * asynchronously, and missing keys read as null or DEFAULT_LONG_VALUE.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

object PreferenceStore {
    /**
     * Returned by getLong for a missing key, so a stored -1 cannot be told apart from no value.
     */
    const val DEFAULT_LONG_VALUE: Long = -1

    const val LAST_FAILED_VALIDATION_KEY = "last.failed.validation"

    fun putString(context: Context, key: String, value: String) {
        getPreferences(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? {
        return getPreferences(context).getString(key, null)
    }

    fun putLong(context: Context, key: String, value: Long) {
        getPreferences(context).edit().putLong(key, value).apply()
    }

    fun getLong(context: Context, key: String): Long {
        return getPreferences(context).getLong(key, DEFAULT_LONG_VALUE)
    }

    fun remove(context: Context, key: String) {
        getPreferences(context).edit().remove(key).apply()
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            (context.packageName + "_fp_preferences"),
            Context.MODE_PRIVATE
        )
    }
}

/*
 * Keeps objects as JSON strings in one private SharedPreferences file, through a Gson with a
 * Spanned adapter. Call with() before get or put, since it sets both lateinit properties; later
 * calls return early.
 */
package pl.lordator.android.lib.ixlavia.ui

import android.content.Context
import android.content.SharedPreferences
import android.text.Spanned
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import pl.lordator.android.lib.ixlavia.ui.viewmodel.SpannedAdapter

internal object SharedPreferencesCache {

    private const val PREFERENCES_FILE_NAME = "SharedPreferencesCache"
    lateinit var preferences: SharedPreferences
    lateinit var gson: Gson

    /**
     * A key with no stored string gives null, because Gson returns null for null input.
     */
    inline operator fun <reified T> get(key: String): T? {
        return gson.fromJson<T>(preferences.getString(key, null), T::class.java)
    }

    inline fun <reified T> put(key: String, obj: T?) {
        // Encodes with the Gson built in with(), so the Spanned adapter is also
        // used when writing.
        val jsonRepresentation: String = gson.toJson(obj)
        preferences.edit().putString(key, jsonRepresentation).apply()
    }

    fun with(context: Context) {
        if (::preferences.isInitialized) {
            return
        }
        // Mode 0 is Context.MODE_PRIVATE, and the application context stops the cached reference
        // from holding an Activity.
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_FILE_NAME, 0)
        val gsonBuilder = GsonBuilder()
        val spannedAdapter = SpannedAdapter()
        gsonBuilder.registerTypeAdapter(Spanned::class.java, spannedAdapter)
        gson = gsonBuilder.create()
    }
}

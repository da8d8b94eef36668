/*
 * Keeps an Android context and builds its Gson instance lazily, on first access.
 */
package app.gson

import android.content.Context
import com.google.gson.Gson

class SettingsDataSource(private val context: Context) {
    private val gson by lazy {
        Gson()
    }

    companion object
}

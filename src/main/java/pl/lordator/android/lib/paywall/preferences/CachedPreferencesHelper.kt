/*
 * Groups a log label, a preference key and a Moshi adapter for one cached value.
 */
package pl.lordator.android.lib.paywall.preferences

import com.squareup.moshi.JsonAdapter

data class CachedPreferencesHelper<T>(
    val name: String,
    val key: String,
    val adapter: JsonAdapter<T>,
)

/*
 * Gson-deserialized server time holding UTC milliseconds from "millisUtc".
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class ServerOffset(@SerializedName("millisUtc") private val millisUtc: Long) {
    val utcMillis: Long
        get() = millisUtc
}

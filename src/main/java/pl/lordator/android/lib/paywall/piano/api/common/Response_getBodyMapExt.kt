/*
 * Rebuilds the form fields of the request behind a Retrofit response as a name-to-value map, so a
 * failed call can be reported with the parameters it sent.
 */
@file:JvmName("Response_getBodyMapKt")

package pl.lordator.android.lib.paywall.piano.api.common

import okhttp3.FormBody
import pl.lordator.android.lib.paywall.piano.model.ApiResponse
import retrofit2.Response

internal fun Response<out ApiResponse>.getRequestMap(): Map<String, String> {
    val map: MutableMap<String, String> = mutableMapOf()
    (raw().request.body as? FormBody)?.let { formBody ->
        for (i in 0 until formBody.size) {
            // Names and values stay percent-encoded, and a repeated field name keeps only its last
            // value.
            map[formBody.encodedName(i)] = formBody.encodedValue(i)
        }
    }
    return map
}

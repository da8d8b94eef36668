/*
 * Wraps purchase data and its signature in a JSON fields string and runs the create call
 * synchronously.
 */
@file:JvmName("ConversionExternalApiKt")

package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.Conversion
import retrofit2.Response

internal fun ConversionExternalApi.executePostCreate(termId: String, originalJson: String, userRef: String, signature: String?): Response<Conversion> {
    // Backslash-escapes double quotes so originalJson nests as a string value, e.g. {"a":1}
    // becomes {\"a\":1}; a null signature becomes the quoted text null.
    val fields = "{\"INAPP_PURCHASE_DATA\":\"${originalJson.replace("\"", "\\\"")}\", \"INAPP_DATA_SIGNATURE\":\"$signature\"}"
    return create(termId, fields, userRef).execute()
}

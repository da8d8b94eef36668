/*
 * Logs a publisher conversion synchronously and turns the outcome into a Boolean, sending each
 * failure to sendToFirebase with the request's form fields attached.
 */
@file:JvmName("PublisherConversionApiKt")

package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.conversion.data.ConversionError
import pl.lordator.android.lib.paywall.conversion.data.sendToFirebase
import pl.lordator.android.lib.paywall.piano.api.common.getRequestMap

/**
 * Passes amount and currency but never customParams.
 */
internal fun PublisherConversionApi.executePostLog(trackingId: String, termId: String, termName: String, amount: String, currency: String): Boolean {
    val response = log(trackingId, termId, termName, amount, currency).execute()
    val body = response.body()
    // An HTTP failure is reported before the body is read, so it yields false.
    return if (response.isSuccessful.not()) {
        sendToFirebase(ConversionError("Response is not successful", keysMap = response.getRequestMap()))
        false
    } else
        if (body != null && body.code == 0) {
            true
        } else {
            // A null body gives an empty error message.
            sendToFirebase(ConversionError(body?.toString() ?: "", keysMap = response.getRequestMap()))
            false
        }
}

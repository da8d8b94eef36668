/*
 * Defines the general conversion error and reports any PaywallError to Crashlytics, with its
 * message, response and extra keys attached as custom keys.
 */
package pl.lordator.android.lib.paywall.conversion.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evrolio.logger.RingLogger

import pl.lordator.android.lib.paywall.logCategory

internal class ConversionError(
    errorMessage: String = "",
    response: String = "",
    keysMap: Map<String, String> = emptyMap(),
) : PaywallError(errorMessage, response, keysMap)

/**
 * Both functions compile to static methods with the same JVM signature, so this one needs a
 * separate JVM name.
 */
@JvmName("sendErrorToFirebase")
internal fun sendToFirebase(error: PaywallError) = error.sendToFirebase()

/**
 * keysMap entries are set after message and response, so an entry with either name replaces it. An
 * IllegalStateException is logged instead of thrown.
 */
internal fun PaywallError.sendToFirebase() {
    try {
        RingLogger.info("Try send exception to firebase Throwable $this", logCategory)
        Firebase.crashlytics.setCustomKey("message", errorMessage)
        Firebase.crashlytics.setCustomKey("response", response)
        keysMap.forEach {
            Firebase.crashlytics.setCustomKey(it.key, it.value)
        }
        Firebase.crashlytics.recordException(this)
        Firebase.crashlytics.sendUnsentReports()
    } catch (exception: IllegalStateException) {
        RingLogger.error("Firebase is not init $exception", logCategory)
    }
}

/*
 * Reports a PaywallError to Crashlytics: message, response and every keysMap entry become custom
 * keys before the exception is recorded and unsent reports are sent.
 */
@file:JvmName("ConversionErrorKt")

package pl.lordator.android.lib.paywall.conversion

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import pl.lordator.android.lib.toolkit.basic.L

/**
 * Java callers see this as sendErrorToFirebase in ConversionErrorKt.
 */
@JvmName("sendErrorToFirebase")
internal fun sendToFirebase(error: PaywallError) = error.sendToFirebase()

fun PaywallError.sendToFirebase() {
  try {
    Firebase.crashlytics.setCustomKey("message", errorMessage)
    Firebase.crashlytics.setCustomKey("response", response)
    keysMap.entries.forEach {
      Firebase.crashlytics.setCustomKey(it.key, it.value)
    }
    Firebase.crashlytics.recordException(this)
    Firebase.crashlytics.sendUnsentReports()
  } catch (e: IllegalStateException) {
    L.e("Firebase is not init", e)
  }
}

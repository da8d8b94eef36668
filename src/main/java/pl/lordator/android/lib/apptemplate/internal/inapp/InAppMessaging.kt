package pl.lordator.android.lib.apptemplate.internal.inapp

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

/**
 * In-app campaign messages are held back while the splash runs and allowed once the main screen
 * is shown.
 */
object InAppMessaging {

    fun startShowingMessages() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
    }

    fun stopShowingMessages() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }
}

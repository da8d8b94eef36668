package pl.lordator.android.lib.apptemplate.internal.push

import android.app.Activity

/**
 * The push service the application brings (AppTemplateApplication.createPushConfiguration). The
 * template talks to it only through [PushManager].
 */
interface PushLibrary {

    /**
     * Registers this device; [onRegistered] runs once the service has taken the registration.
     */
    fun register(onRegistered: () -> Unit)

    /**
     * Unregisters this device; [onUnregistered] runs once the service has dropped it.
     */
    fun unregister(onUnregistered: () -> Unit)

    fun isRegistered(): Boolean

    /**
     * May block; callers ask for it off the main thread. Null when the service has none.
     */
    fun getPushToken(): String?

    /**
     * Lets the service read a notification tap from the intent the activity was started with.
     */
    fun handlePushNotificationIntent(activity: Activity)
}

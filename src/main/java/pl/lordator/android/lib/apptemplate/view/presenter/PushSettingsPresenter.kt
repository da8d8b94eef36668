/*
 * Keeps push registration in step with the in-app push switch and the system notification setting,
 * reading all state from PushManager. On resume it shows the stored flag, then drops a leftover
 * registration. Toggling the switch stores the flag, then either registers or unregisters, or asks
 * the view to open app settings when system push is off.
 */
package pl.lordator.android.lib.apptemplate.view.presenter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lordator.android.lib.apptemplate.internal.push.PushManager
import pl.lordator.android.lib.apptemplate.internal.push.TokenSender
import pl.lordator.android.lib.apptemplate.view.PushSettingsView
import pl.lordator.android.lib.baseui.presenter.BasePresenter
import pl.lordator.android.lib.toolkit.basic.L

class PushSettingsPresenter @Inject constructor(
    private val pushManager: PushManager
) : BasePresenter<PushSettingsView, String>() {

    override fun resume() {
        super.resume()
        // The view is rendered before the refresh, so it shows the stored flag even when the
        // refresh then unregisters.
        mView?.renderContent(pushManager.isPushEnabled())
        refreshPushSettings()
    }

    fun onPushCheckedChanged(isEnabled: Boolean) {
        // The flag is saved before the system check, so a choice made while system push is off is
        // kept even though the view is sent to app settings instead.
        pushManager.setPushEnabled(isEnabled)
        if (pushManager.isSystemPushEnabled()) {
            onLocalPushSettingsChanged()
        } else {
            mView?.showAppSettings()
        }
    }

    /**
     * Follows only the system setting: for example, system push on registers even when the in-app
     * flag is off.
     */
    fun onSystemPushSettingsChanged() {
        togglePushRegistration(pushManager.isSystemPushEnabled())
    }

    private fun onLocalPushSettingsChanged() {
        togglePushRegistration(pushManager.isPushEnabled())
    }

    private suspend fun createTokenSender(): TokenSender {
        // Token and flag are read on the IO dispatcher rather than the caller's thread, and
        // TokenSender reports failures through logError.
        return withContext(Dispatchers.IO) {
            TokenSender(
                pushToken = pushManager.getPushToken(),
                pushEnabled = pushManager.isPushEnabled(),
                handler = { message: String -> logError(message) }
            )
        }
    }

    fun sendTokenInfo(view: View?, activity: FragmentActivity?): Boolean {
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            val tokenSender = createTokenSender()
            tokenSender.sendTokenInfo(view, activity)
        }
        // Returns true at once, before the launched coroutine has read the token or sent anything.
        return true
    }

    private fun refreshPushSettings() {
        // Runs only when the in-app flag is off, and then unregisters if isUserRegisteredForPush
        // reports an active registration.
        if (!pushManager.isPushEnabled() && pushManager.isUserRegisteredForPush()) {
            togglePushRegistration(false)
        }
    }

    /**
     * All three callers funnel through here, so this is the one place a boolean becomes register
     * or unregister.
     */
    private fun togglePushRegistration(enabled: Boolean) {
        if (enabled) {
            pushManager.register()
        } else {
            pushManager.unregister()
        }
    }

    companion object {
        @JvmStatic
        fun logError(message: String) {
            // Wraps the message in an IllegalStateException so Crashlytics records it as a
            // non-fatal exception.
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
            L.e(message)
        }
    }
}

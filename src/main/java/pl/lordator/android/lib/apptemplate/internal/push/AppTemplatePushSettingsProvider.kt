package pl.lordator.android.lib.apptemplate.internal.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * Keeps the in-app push choice in its own shared preferences. Off until the user turns it on
 * (push onboarding or push settings).
 */
class AppTemplatePushSettingsProvider @Inject constructor(
    private val context: Context
) : PushSettingsProvider {

    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun isPushEnabled(): Boolean = preferences.getBoolean(KEY_PUSH_ENABLED, false)

    override fun setPushEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean(KEY_PUSH_ENABLED, isEnabled).apply()
    }

    override fun isSystemPushEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    private companion object {
        const val PREFERENCES_NAME = "apptemplate_push_settings"
        const val KEY_PUSH_ENABLED = "push_enabled"
    }
}

package pl.lordator.android.lib.apptemplate.internal.push

/**
 * The user's push choice in the app, and whether the system lets the app show notifications.
 * An application may bring its own (AppTemplateViewConfiguration.createPushSettingsProvider);
 * otherwise [AppTemplatePushSettingsProvider] is used.
 */
interface PushSettingsProvider {

    fun isPushEnabled(): Boolean

    fun setPushEnabled(isEnabled: Boolean)

    fun isSystemPushEnabled(): Boolean
}

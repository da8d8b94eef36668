package pl.lordator.android.lib.apptemplate.internal.push

import android.content.Context

/**
 * The template's default push settings, used by ConfigurationModule when the application's view
 * configuration brings none.
 */
object AppTemplatePushSettingsProviderFactory {

    fun create(context: Context): PushSettingsProvider = AppTemplatePushSettingsProvider(context)
}

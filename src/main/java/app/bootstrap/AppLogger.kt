/*
 * Sets up the app-wide RingLogger and acts as its module name mapper, so entries from the
 * pl.lordator.android.appcoral module are tagged with the app name. initialize must run before
 * logging starts; until then the mapping yields the fallback name.
 */
package app.bootstrap

import android.annotation.SuppressLint
import android.content.Context
import app.resources3.StringIds
import com.evrolio.logger.RingLogLevel
import com.evrolio.logger.RingLogger
import com.evrolio.logger.RingLoggerConfiguration
import com.evrolio.logger.RingModuleNameMapper
import com.evrolio.logger.jalvibex.addJalvibex
import com.evrolio.logger.crashlytics.addCrashlytics

internal object AppLogger : RingModuleNameMapper() {

    /**
     * Replaced in initialize by the string resource; read again each time the mapping getter
     * builds its map.
     */
    private var appName: String = "AppCorral"

    override val customModuleMapping: Map<String, String>
        get() = mapOf("pl.lordator.android.appcoral" to appName)

    @SuppressLint("CheckResult")
    @JvmStatic
    fun initialize(context: Context) {
        appName = context.getString(StringIds.app_name)

        val builder = RingLoggerConfiguration.Builder()
            .applicationName(appName)

        builder
            .minLogLevel(logLevel())
            .moduleMapper(this)
            .addJalvibex()
            .addCrashlytics()
            .build()
            .apply {
                // Installs the built configuration; the builder chain's own result is not kept.
                RingLogger.setup(this)
            }
    }

    private fun logLevel(): RingLogLevel = RingLogLevel.INFO
}

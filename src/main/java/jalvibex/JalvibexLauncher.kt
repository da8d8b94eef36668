/*
 * Decides whether the Jalvibex library is launched, and keeps a manual opt-in and its time in
 * private shared preferences. At start-up, initializeOnAppStart launches when remote config
 * enables Jalvibex, or when a stored manual opt-in is younger than the configured number of
 * switch-off days. enableManually stores the opt-in and the current time, then on the main thread
 * launches if either remote flag is on. Both launch paths read the token from remote config and
 * build a fresh set of launch options.
 */
package jalvibex

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import app.bootstrap.ConfigValues
import app.bootstrap.LogCategories
import app.bootstrap.RemoteConfigReader
import com.jalvibex.library.Jalvibex
import com.jalvibex.library.LaunchOptions
import com.evrolio.logger.RingLogger
import pl.lordator.android.appcoral.Application
import pl.lordator.android.appcoral.BuildConfigInterface
import java.util.concurrent.TimeUnit

/**
 * Decides at start-up and on manual request whether Jalvibex launches; initializeOnAppStart must run
 * first, because the remote config reader is only set there.
 */
object JalvibexLauncher {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and that
     * includes the block posted by enableManually.
     */
    private lateinit var remoteConfigReader: RemoteConfigReader

    /**
     * Shake triggering is turned on and notification-bar triggering is off. Crash reports and log
     * capture are off, and every report must carry a summary and an email.
     */
    private fun buildLaunchOptions(): LaunchOptions = LaunchOptions().apply {
        General.setNotificationBarTrigger(false)
        General.setCrashReport(false)
        General.setShakeToTrigger(true)
        General.setCaptureLogs(false)
        General.setReportSummaryRequired(true)
        General.setReportEmailRequired(true)
    }

    /**
     * With no stored timestamp the current time is returned, so the age works out to 0 days and
     * the switch-off check passes whenever the configured day count is above zero.
     */
    private fun getBugReportTimeStamp(application: Application): Long =
        getPrivatePreferences(application).getLong(BUG_REPORT_TIME_STAMP, System.currentTimeMillis())

    /**
     * The opt-in flag and its timestamp share this single private preferences file.
     */
    private fun getPrivatePreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(BUG_REPORT_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The flag and timestamp are written before the launch is posted, so they persist even if the
     * remote flags block the launch. The toast is shown whether or not the launch ran.
     */
    @JvmStatic
    fun enableManually(application: Application) {
        setManuallyEnabled(application)
        setBugReportTimeStamp(application, System.currentTimeMillis())
        Handler(application.mainLooper).post {
            // The stored manual flag is not consulted here. Only the two remote flags, each paired
            // with a non-empty token, decide the launch.
            if (isEnabledByRemoteConfig() || isEnabledManuallyByRemoteConfig()) {
                RingLogger.info("Jalvibex enabled manually", LogCategories.jalvibexCategory)
                Jalvibex.launch(
                    application,
                    ConfigValues.read(BuildConfigInterface.JALVIBEX_TOKEN, remoteConfigReader),
                    buildLaunchOptions()
                )
            }
            Toast.makeText(application, "Jalvibex enabled", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Because of short-circuiting, the enabled flag is read only when the token is non-empty.
     */
    private fun isEnabledByRemoteConfig(): Boolean {
        val apiKey: String = ConfigValues.read(BuildConfigInterface.JALVIBEX_TOKEN, remoteConfigReader)
        // An empty token disables Jalvibex whatever the enabled flag says.
        val enabledByRemoteConfig = TextUtils.isEmpty(apiKey) == false && ConfigValues.read(BuildConfigInterface.JALVIBEX_ENABLED, remoteConfigReader)
        return enabledByRemoteConfig
    }

    /**
     * Only enableManually reads this flag, and the start-up decision in initializeOnAppStart
     * ignores it.
     */
    private fun isEnabledManuallyByRemoteConfig(): Boolean {
        val apiKey: String = ConfigValues.read(BuildConfigInterface.JALVIBEX_TOKEN, remoteConfigReader)
        val enabledManuallyByRemoteConfig = TextUtils.isEmpty(apiKey) == false && ConfigValues.read(BuildConfigInterface.JALVIBEX_ENABLED_MANUALLY, remoteConfigReader)
        return enabledManuallyByRemoteConfig
    }

    /**
     * Returns false until enableManually has run at least once on this install.
     */
    private fun isManuallyEnabled(application: Application): Boolean {
        return getPrivatePreferences(application).getBoolean(BUG_REPORT_MANUAL_ENABLED, false)
    }

    /**
     * apply writes asynchronously. Nothing in this object ever sets the flag back to false.
     */
    private fun setManuallyEnabled(application: Application) {
        getPrivatePreferences(application).edit().putBoolean(BUG_REPORT_MANUAL_ENABLED, true)
            .apply()
    }

    /**
     * Each manual enable overwrites the stamp, which restarts the switch-off window.
     */
    private fun setBugReportTimeStamp(application: Application, timeStamp: Long) {
        getPrivatePreferences(application).edit().putLong(BUG_REPORT_TIME_STAMP, timeStamp).apply()
    }

    /**
     * toDays truncates. For example, a gap of 3 days 23 hours counts as 3, which is below a
     * configured 4, so the check passes; a gap of exactly 4 days fails it. If the clock moved
     * back, the gap is negative and the check passes.
     */
    private fun isWithinSwitchOffPeriod(application: Application): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeStamp: Long = getBugReportTimeStamp(application)
        val diffInMs = currentTime - timeStamp
        val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMs)
        return diffInDays < ConfigValues.read<Int>(BuildConfigInterface.DAYS_TO_SWITCH_OFF_BUG_TRACKERS, remoteConfigReader)
    }

    /**
     * The reader is assigned first because every check below reads remote config through it.
     */
    fun initializeOnAppStart(application: Application, remoteConfigReader: RemoteConfigReader) {
        this.remoteConfigReader = remoteConfigReader

        val isEnabledByRemoteConfig = isEnabledByRemoteConfig()
        val isEnabledManually = isManuallyEnabled(application)
        RingLogger.info(
            "Jalvibex initialize status - enabled: $isEnabledByRemoteConfig, enabledManually: $isEnabledManually, shouldBeEnabled: ${isWithinSwitchOffPeriod(application)}",
            LogCategories.jalvibexCategory
        )
        // The remote flag alone is enough to launch. For example, if the opt-in was set 2 days ago
        // and the configured limit is 7 days, it launches even with the remote flag off.
        if (isEnabledByRemoteConfig || (isEnabledManually && isWithinSwitchOffPeriod(application))) {
            RingLogger.info("Jalvibex initialized", LogCategories.jalvibexCategory)
            Jalvibex.launch(
                application,
                ConfigValues.read(BuildConfigInterface.JALVIBEX_TOKEN, remoteConfigReader),
                buildLaunchOptions()
            )
        } else {
            RingLogger.info("Jalvibex not initialized", LogCategories.jalvibexCategory)
        }
    }

    private const val BUG_REPORT_PREFERENCES = "bug_report_preferences"
    private const val BUG_REPORT_TIME_STAMP = "bug_report_time_stamp"
    private const val BUG_REPORT_MANUAL_ENABLED = "bug_report_manual_enabled"
}

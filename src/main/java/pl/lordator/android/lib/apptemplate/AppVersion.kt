/*
 * Compares the installed version code and name with those kept by an AppSettingsProvider, to tell
 * a first launch from an update. initialize must run before any other member, since the lateinit
 * context and provider back every lookup. checkAppVersionNameUpdated logs and reports an update,
 * then stores the current name. saveActualVersionCode stores the current code, so later launches
 * compare against it.
 */
package pl.lordator.android.lib.apptemplate

import android.content.Context
import android.content.pm.PackageManager
import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider
import pl.lordator.android.lib.toolkit.basic.L

object AppVersion {
    private lateinit var context: Context
    private lateinit var appSettingsProvider: AppSettingsProvider

    /**
     * Computed on first use from the stored context, so initialize must have run; the values then
     * stay fixed for the process.
     */
    private val versionName: String by lazy { getVersionName(context) }
    private val versionCode: Int by lazy { getVersionCode(context) }

    private var isAppUpdated: Boolean? = null
    private var isAppFirstLaunch: Boolean? = null

    /**
     * Falls back to 0 when the package lookup fails. With a current code of 0, any nonzero stored
     * code counts as an update.
     */
    private fun getVersionCode(context: Context): Int {
        return try {
            getPackageInfo(context)?.longVersionCode?.toInt() ?: 0
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            L.e("NameNotFoundException", nameNotFoundException)
            0
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            getPackageInfo(context)?.versionName.orEmpty()
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            L.e("NameNotFoundException", nameNotFoundException)
            ""
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfo(context: Context) =
            context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * Every read and write goes straight to the provider, with no caching here.
     */
    private var storedVersionCode: Int
        get() = appSettingsProvider.readSavedAppVersionCode()
        set(versionCode) = appSettingsProvider.saveAppVersionCode(versionCode)


    private var storedVersionName: String
        get() = appSettingsProvider.readSavedVersionName()
        set(versionName) = appSettingsProvider.saveAppVersionName(versionName)

    /**
     * The result is cached after it is first computed; initialize fills this cache up front.
     */
    private fun isAppFirstLaunch(): Boolean {
        if (isAppFirstLaunch == null) {
            isAppFirstLaunch = storedVersionCode == 0
        }

        return isAppFirstLaunch ?: false
    }

    val isApplicationVersionCodeUpdated: Boolean
        get() {
            if (isAppUpdated == null) {
                // Example: stored 41 and current 42 give true. A stored 0 (nothing saved yet)
                // gives false, so a fresh install never counts as an update.
                isAppUpdated = storedVersionCode != 0 && storedVersionCode != versionCode
            }
            RingLogger.info("isAppUpdated: $isAppUpdated", AppTemplateLogCategory.APP_START)
            return isAppUpdated ?: false
        }


    fun initialize(context: Context, appSettingsProvider: AppSettingsProvider) {
        this.context = context
        this.appSettingsProvider = appSettingsProvider
        isAppFirstLaunch = storedVersionCode == 0
    }

    /**
     * True only on a first launch when the provider has not yet recorded that the first-launch
     * content was presented. setFirstLaunchPresented records it.
     */
    fun shouldPresentInFirstLaunch(): Boolean =
            if (isAppFirstLaunch()) {
                appSettingsProvider.isFirstLaunchPresented.not()
            } else {
                false
            }

    fun setFirstLaunchPresented() {
        appSettingsProvider.saveFirstLaunchPresented()
    }

    fun checkAppVersionNameUpdated(onetAnalytics: OnetAnalytics) {
        if (isApplicationVersionCodeUpdated) {
            RingLogger.info("App version updated from version name $storedVersionName to $versionName",
                    AppTemplateLogCategory.APP_START)
            logEventAppUpdated(onetAnalytics)
        } else {
            RingLogger.info("App version actual version name $versionName", AppTemplateLogCategory.APP_START)
        }
        // The stored name is overwritten only after the log and event have read it, so both carry
        // the old name.
        storedVersionName = versionName
        // Clearing the cache to false makes every later read in this process report no update.
        isAppUpdated = false
    }

    /**
     * If this runs before the update status is first computed, the stored and current codes match
     * and no update is detected.
     */
    fun saveActualVersionCode() {
        RingLogger.info("App storedVersionName $storedVersionCode and current versionCode $versionCode",
                AppTemplateLogCategory.APP_START)
        storedVersionCode = versionCode
    }

    /**
     * Sends the old and new version names as parameters of the update event.
     */
    private fun logEventAppUpdated(onetAnalytics: OnetAnalytics) {
        onetAnalytics.trackEvent(Event.builder().name("APP_UPDATED")
                .parameter("OLD_VERSION", storedVersionName)
                .parameter("NEW_VERSION", versionName)
                .build())
    }
}

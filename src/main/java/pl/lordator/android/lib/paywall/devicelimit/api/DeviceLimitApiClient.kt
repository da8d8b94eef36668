/*
 * Decides a device's limit status: when the validator permits, it sends a request built from the
 * device's Android ID, the configured application ID and the account's client ID, logs the
 * outcome, and on error falls back to the status stored in preferences.
 */
package pl.lordator.android.lib.paywall.devicelimit.api

import android.content.Context
import android.provider.Settings
import com.evrolio.logger.RingLogger
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.devicelimit.api.data.Request
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.devicelimit.helpers.Validator
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class DeviceLimitApiClient @Inject internal constructor(
    context: Context,
    private val api: DeviceLimitApi,
    val configuration: PaywallConfiguration,
    val account: PaywallAccount,
    private val preferences: PaywallPreferences
) {
    /**
     * Read once at construction from the system settings and reused for every check.
     */
    internal val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val validator: Validator

    init {
        // Runs after androidId is assigned, because property initializers and init blocks execute
        // in declaration order.
        validator = Validator(this)
    }

    fun checkDeviceInLimit(): DeviceLimitData {
        return if (validator.canCheckDeviceLimit()) {
            val deviceLimitData = Request(androidId, configuration.applicationId, account.clientId)
            val response = api.getDeviceLimit(deviceLimitData)
            response.success?.let {
                val deviceLimitStatus = it.status; val url = it.url
                RingLogger.info("New device limit status: ${deviceLimitStatus.name} on url: $url", logCategory)
                DeviceLimitData(deviceLimitStatus, url)
            } ?: run {
                val error = response.error
                RingLogger.error("New device limit status error: ${error?.error}, message: ${error?.message}", logCategory)
                // The !! throws NullPointerException when preferences hold no stored status.
                preferences.readDeviceLimit()!!
            }
        } else {
            DeviceLimitData(DeviceLimitData.Status.ACCESS)
        }
    }
}

/*
 * Decides whether a device-limit check may run, using the feature flag and settings read from the
 * injected client.
 */
package pl.lordator.android.lib.paywall.devicelimit.helpers

import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient

class Validator(
    private val client: DeviceLimitApiClient
) {

    private fun isConfigurationFill(): Boolean {
        return !client.androidId.isNullOrEmpty() && !client.configuration.deviceLimitHost.isNullOrEmpty()
    }

    private fun isFeatureEnabled(): Boolean {
        return client.configuration.shouldCheckDeviceLimit
    }

    /**
     * True only when shouldCheckDeviceLimit is on and both androidId and deviceLimitHost are
     * non-null and non-empty.
     */
    fun canCheckDeviceLimit() = isFeatureEnabled() && isConfigurationFill()
}

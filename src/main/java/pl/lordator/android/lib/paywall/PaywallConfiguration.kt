/*
 * Holds paywall settings as read-only constructor properties, each with a default, so callers pass
 * only what they change. By default optional features are off: flags are false, nullable hosts and
 * tags are null, strings are empty, and offline validity is zero seconds. The functionality map
 * links each functionality key to a list of resource ids.
 */
package pl.lordator.android.lib.paywall

import pl.lordator.android.lib.paywall.piano.AuthConfig

class PaywallConfiguration(
    val applicationId: String = "",
    val applicationVersionName: String = "",
    val privateKey: String = "",
    val endpoint: Endpoint = Endpoint.EU,
    val customVariables: Map<String, String>? = null,
    val functionalityResourcesIdMap: Map<String, List<String>> = emptyMap(),
    val conversionReporting: Boolean = false,
    val apiHostPath: String = "",
    val authConfig: AuthConfig = AuthConfig(),
    val appName: String = "",
    val subscriptionOfflineValiditySeconds: Long = 0L,
    val trackUserPropertiesWithFirebase: Boolean = false,
    val useCrossAppResourcesCheck: Boolean = false,
    val handleFakeUsers: Boolean = false,
    val fakeUsersMigrationUrl: String? = null,
    val shouldCheckDeviceLimit: Boolean = false,
    val deviceLimitHost: String? = null,
    val paywallTagName: String? = null,
    val hardPaywallTagName: String? = null,
    val c1xSiteId: String? = null,
    val sendUserData: Boolean = false,
    val shouldReportWithRingTracking: Boolean = false,
) {
    /**
     * Chooses the region or sandbox. The constructor default is EU.
     */
    enum class Endpoint {
        EU, US, SANDBOX
    }
}

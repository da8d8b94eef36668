package pl.lordator.android.lib.paywall.piano

/**
 * Configuration object for paywall api
 *
 * @param applicationId - piano application id
 * @param applicationVersionName - application version name
 * @param privateKey - piano private key
 * @param isSandbox - flag for selecting api environment
 * @param customVariables - user custom variables
 * @param functionalityResourcesIdMap - resources assigned for each functionality
 * @param conversionReporting - true if conversion reporting is enabled
 * @param apiHostPath - http url of piano server
 * @param authConfig - assigned auth (piano header name etc.)
 * @param useCrossAppResourcesCheck - if true resource access is checked across apps
 */
class PianoConfiguration internal constructor(
    val applicationId: String,
    val applicationVersionName: String,
    val privateKey: String,
    val isSandbox: Boolean,
    val customVariables: Map<String, String>?,
    val functionalityResourcesIdMap: Map<String, List<String>>,
    val conversionReporting: Boolean,
    val apiHostPath: String,
    val authConfig: AuthConfig,
    val subscriptionOfflineValiditySeconds: Long = 0,
    val trackUserPropertiesWithFirebase: Boolean = false,
    val useCrossAppResourcesCheck: Boolean = false
)

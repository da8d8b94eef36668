package evrolio.config

/**
 * Gemius configuration.
 *
 * @param shouldInitializeGemiusSDK If enabled, Gemius SDK will be initialized.
 * @param cookiesAllowed If enabled (`true`) Gemius SDK may use cookies.
 * @param hostName Host name used by Gemius.
 * @param identifier Identifier used by Gemius.
 * @param debugLoggingEnabled Enable or disable debug logging coming from Gemius.
 */
data class GemiusConfig(
    val shouldInitializeGemiusSDK: Boolean,
    val cookiesAllowed: Boolean,
    val hostName: String,
    val identifier: String,
    val debugLoggingEnabled: Boolean
) {
    /**
     * Overrides the data class default so the printed name is EvroLioGemiusConfig rather
     * than GemiusConfig; all five fields still appear.
     */
    override fun toString(): String {
        return "EvroLioGemiusConfig(shouldInitializeGemiusSDK=$shouldInitializeGemiusSDK, cookiesAllowed=$cookiesAllowed, hostName=$hostName, identifier=$identifier, debugLoggingEnabled=$debugLoggingEnabled)"
    }
}

package evrolio.config

/**
 * Player configuration.
 *
 * @param appId Application identifier.
 * @param appService Application service.
 * @param appVersion Application version.
 * @param gemiusConfig Additional configuration for Gemius SDK.
 */
data class PlayerConfig(
    val appId: String,
    val appService: String,
    val appVersion: String,
    val gemiusConfig: GemiusConfig
) {
    /**
     * Prints as EvroLioPlayerConfig; the nested gemiusConfig is printed through its own
     * toString override.
     */
    override fun toString(): String {
        return "EvroLioPlayerConfig(appId=$appId, appService=$appService, appVersion=$appVersion, gemiusConfig=$gemiusConfig)"
    }
}

package pl.lordator.android.lib.onetkonto.configuration

/**
 * Only name and version have defaults; clientSecret may be null.
 */
data class OnetAccountConfiguration(
        val appName: String = "App",
        val appVersion: String = "0.0.0",

        val portalId: Int,
        val clientId: String,
        val clientSecret: String?,
        val authorizationUrl: String,
        val tokenUrl: String,
        val redirectUri: String,
        val accountTemporaryCodeUrl: String,
        val accountPanelUrl: String,
        val refreshTokenClientId: String,
        /** Base URL of the profile (session) calls; null: OnetKontoModule.SESSION_URL. */
        val sessionUrl: String? = null,
        /** Base URL of the temporary-code calls; null: OnetKontoModule.TEMPORARY_CODE_URL. */
        val temporaryCodeUrl: String? = null
)

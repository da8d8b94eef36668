package pl.lordator.android.lib.onetkonto.oauth

/**
 * Contains configuration of the OAuth login request.
 */
data class OAuthConfig(
    /**
     * Identifier of the portal.
     */
    val portalId:Int,

    /**
     * The OAuth client id.
     */
    val clientId: String,

    /**
     * The OAuth client secret, null if not used.
     */
    val clientSecret: String?,

    /**
     * The url used to authorize.
     */
    val authorizationUrl: String,

    /**
     * The url used to obtain the token.
     */
    val tokenUrl: String,

    /**
     * The redirect uri.
     */
    val redirectUri: String,

    /**
     * OAuth login parameters.
     */
    val registerParameters: Map<String, String>
)

package pl.lordator.android.lib.onetkonto.oauth

import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.storage.TokenStorage

/**
 * OAuth code flow of the account service through AppAuth: builds the login (or register) intent,
 * exchanges the returned code for tokens and refreshes the access token. Token requests carry the
 * user agent headers.
 */
class OAuth(
    private val configuration: OnetAccountConfiguration,
    private val tokenStorage: TokenStorage,
    private val authorizationService: AuthorizationService,
    private val userAgentHeaders: MutableMap<String, String>
) {

    interface Delegate {
        fun onUserLoggedIn()
        fun onUserLoggedOut(reason: String)
    }

    var delegate: Delegate? = null

    private val serviceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse(configuration.authorizationUrl),
        Uri.parse(configuration.tokenUrl)
    )

    private val clientAuthentication: ClientAuthentication = object : ClientAuthentication {
        private val base: ClientAuthentication =
            configuration.clientSecret?.let { ClientSecretBasic(it) } ?: NoClientAuthentication.INSTANCE

        override fun getRequestHeaders(clientId: String): Map<String, String> =
            base.getRequestHeaders(clientId).orEmpty() + userAgentHeaders

        override fun getRequestParameters(clientId: String): Map<String, String>? =
            base.getRequestParameters(clientId)
    }

    /**
     * The extra parameters go to the authorization page, e.g. action_type=register.
     */
    fun getAccountIntent(additionalParameters: Map<String, String>): Intent {
        val request = AuthorizationRequest.Builder(
            serviceConfiguration,
            configuration.clientId,
            ResponseTypeValues.CODE,
            Uri.parse(configuration.redirectUri)
        ).setAdditionalParameters(additionalParameters).build()
        return authorizationService.getAuthorizationRequestIntent(request)
    }

    /**
     * Exchanges the authorization code for tokens; the delegate hears of the login or its failure.
     */
    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val response = data?.let { AuthorizationResponse.fromIntent(it) }
        if (response == null) {
            val exception = data?.let { AuthorizationException.fromIntent(it) }
            delegate?.onUserLoggedOut(exception?.errorDescription ?: "Authorization not completed, result $resultCode")
            return
        }
        authorizationService.performTokenRequest(response.createTokenExchangeRequest(), clientAuthentication) { tokenResponse, exception ->
            if (tokenResponse?.accessToken != null) {
                saveTokens(tokenResponse)
                delegate?.onUserLoggedIn()
            } else {
                delegate?.onUserLoggedOut(exception?.errorDescription ?: "Token exchange failed")
            }
        }
    }

    /**
     * Gets a new access token with the stored refresh token; a rotated refresh token is stored.
     */
    fun performActionWithFreshToken(onSuccess: (TokenResponse) -> Unit, onError: (Throwable?) -> Unit) {
        val refreshToken = tokenStorage.getRefreshToken()
        if (refreshToken.isEmpty()) {
            onError(IllegalStateException("No refresh token"))
            return
        }
        val request = TokenRequest.Builder(serviceConfiguration, configuration.clientId)
            .setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken(refreshToken)
            .build()
        authorizationService.performTokenRequest(request, clientAuthentication) { tokenResponse, exception ->
            if (tokenResponse != null) {
                tokenResponse.refreshToken?.let { tokenStorage.saveRefreshToken(it) }
                onSuccess(tokenResponse)
            } else {
                onError(exception)
            }
        }
    }

    private fun saveTokens(tokenResponse: TokenResponse) {
        tokenResponse.accessToken?.let { tokenStorage.saveAccessToken(it) }
        tokenResponse.accessTokenExpirationTime?.let { tokenStorage.saveExpirationAccessTokenDate(java.util.Date(it)) }
        tokenResponse.refreshToken?.let { tokenStorage.saveRefreshToken(it) }
    }
}

/*
 * Receives the outcome of an OAuth login: success, or an error message.
 */
package pl.lordator.android.lib.onetkonto.oauth

interface OAuthCallback {
    fun onLoginOAuthSuccess()
    fun onLoginOAuthError(message: String)
}

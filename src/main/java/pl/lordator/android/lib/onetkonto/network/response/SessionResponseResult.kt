/*
 * Holds an access token, its type, and expires_in defaulting to zero.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class SessionResponseResult(
    val access_token: String,
    val token_type: String,
    val expires_in: Int = 0
)

/*
 * Holds the login token fields, and unlike the wrapper classes all three are required non-null
 * strings.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class LoginResponseResult(
    val token_type: String,
    val access_token: String,
    val other_information: String
)

/*
 * Immutable bundle of an access token, client id and user reference.
 */
package pl.lordator.android.lib.paywall.user.data

data class UserAuthData(
    val accessToken: String,
    val clientId: String,
    val userRef: String
)

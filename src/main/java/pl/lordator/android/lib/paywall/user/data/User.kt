/*
 * Mutable user record; isFake defaults to false, and every other field must be given.
 */
package pl.lordator.android.lib.paywall.user.data

data class User(
    var identifier: String,
    var email: String,
    var accessToken: String,
    var userRef: String,
    var clientId: String,
    var isFake: Boolean = false
)

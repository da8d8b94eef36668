/*
 * Carries a login reply as a mutable token result and a mutable error, each defaulting to null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class LoginResponse(
    var result: LoginResponseResult? = null,
    var error: ResponseError? = null
)

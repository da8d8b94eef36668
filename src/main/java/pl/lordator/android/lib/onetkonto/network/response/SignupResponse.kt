/*
 * Wraps a signup result or an error; both default to null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class SignupResponse(
    val result: SignupResponseResult? = null,
    val error: ResponseError? = null
)

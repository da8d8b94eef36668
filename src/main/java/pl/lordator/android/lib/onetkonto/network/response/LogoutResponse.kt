/*
 * A logout reply holds only an optional error, which defaults to null, and has no result field.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class LogoutResponse(
    var error: ResponseError? = null
)

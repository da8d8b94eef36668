/*
 * Wraps a session result or an error; either may be null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class SessionResponse(
    val result: SessionResponseResult? = null,
    val error: ResponseError? = null
)

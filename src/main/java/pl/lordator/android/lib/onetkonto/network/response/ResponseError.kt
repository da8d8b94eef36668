/*
 * Holds an error code and message; both have defaults when absent.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class ResponseError(
    val code: Int = 0,
    val message: String = ""
)

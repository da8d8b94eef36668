/*
 * Wraps a profile reply as a mutable, nullable result plus a nullable error, both defaulting to
 * null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class ProfileResponse(
    var result: ProfileResponseResult? = null,
    var error: ResponseError? = null
)

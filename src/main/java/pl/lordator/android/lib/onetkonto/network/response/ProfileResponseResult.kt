/*
 * Profile result whose type and refresh integers default to zero and whose profile defaults to
 * null when not supplied.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class ProfileResponseResult(
    var type: Int = 0,
    var refresh: Int = 0,
    val profile: ProfileResponseResultProfile? = null
)

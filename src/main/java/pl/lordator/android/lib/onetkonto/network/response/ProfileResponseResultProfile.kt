/*
 * Holds one user profile record; the four strings are required, while numeric fields default to
 * zero.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class ProfileResponseResultProfile(
    var identity: String,
    var userUUID: String,
    var email: String,
    var login: String,
    var applicationId: Int = 0,
    var userId: Int = 0,
    var otherInformation: Int = 0,
    var status: Int = 0,
    var loginDate: Long = 0L,
    var onetuser_id: Long = 0L
)

/*
 * Error payload of a user replacement: a required error code and message.
 */
package pl.lordator.android.lib.paywall.user.api.data

data class ReplaceUserResponseError(
    val error: String,
    val message: String
)

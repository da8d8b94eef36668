/*
 * Internal raw reply for a user replacement, with every field nullable.
 */
package pl.lordator.android.lib.paywall.user.api.data

internal data class ReplaceUserResponseBody(
    val status: String?,
    val message: String?,
    val newUserId: String?,
    val oldUserId: String?
)

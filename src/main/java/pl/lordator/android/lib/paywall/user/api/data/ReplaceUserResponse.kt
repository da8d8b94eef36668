/*
 * Pairs an optional success result with an optional error; both default to null.
 */
package pl.lordator.android.lib.paywall.user.api.data

data class ReplaceUserResponse(
    val success: ReplaceUserResponseSuccess? = null,
    val error: ReplaceUserResponseError? = null
)

/*
 * Successful replacement result, with all fields non-null; only code in this module can construct
 * it.
 */
package pl.lordator.android.lib.paywall.user.api.data

class ReplaceUserResponseSuccess internal constructor(
    val message: String,
    val oldUserId: String,
    val newUserId: String,
    val replaceUserResponseStatus: ReplaceUserResponseStatus
)

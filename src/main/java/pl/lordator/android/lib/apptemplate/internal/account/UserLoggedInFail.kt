/*
 * Event carrying the reason a login attempt failed.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class UserLoggedInFail(
    val reason: String
) : AccountEvent

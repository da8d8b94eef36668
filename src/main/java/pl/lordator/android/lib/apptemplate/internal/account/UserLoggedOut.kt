/*
 * Account event carrying the reason the user was logged out.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class UserLoggedOut(val reason: String) : AccountEvent

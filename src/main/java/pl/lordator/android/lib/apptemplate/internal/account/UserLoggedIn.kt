/*
 * Event with the profile of a user who has just logged in.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class UserLoggedIn<AD : AccountData>(val profile: AD) : AccountEvent

/*
 * Event carrying the reason text for a user being logged out.
 */
package pl.lordator.android.lib.onetkonto.oauth

data class UserLoggedOut(val reason: String) : AccountEvent

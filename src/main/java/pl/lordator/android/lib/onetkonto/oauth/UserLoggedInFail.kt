/*
 * Event carrying the reason text for a log-in attempt that failed.
 */
package pl.lordator.android.lib.onetkonto.oauth

data class UserLoggedInFail(val reason: String) : AccountEvent

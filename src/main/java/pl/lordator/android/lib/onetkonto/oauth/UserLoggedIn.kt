/*
 * Event carrying the UserProfile of a user who has just logged in.
 */
package pl.lordator.android.lib.onetkonto.oauth

import pl.lordator.android.lib.onetkonto.UserProfile

data class UserLoggedIn(val profile: UserProfile) : AccountEvent

package pl.lordator.android.lib.onetkonto.oauth

import pl.lordator.android.lib.onetkonto.UserProfile

/**
 * Event raised when the profile of the logged user was fetched again.
 */
data class ProfileRefreshed(val profile: UserProfile) : AccountEvent

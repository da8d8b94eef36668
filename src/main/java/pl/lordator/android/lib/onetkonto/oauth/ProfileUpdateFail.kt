package pl.lordator.android.lib.onetkonto.oauth

import pl.lordator.android.lib.onetkonto.UserProfile

/**
 * Event raised when refreshing the profile failed but the session is kept; carries the last saved
 * profile.
 */
data class ProfileUpdateFail(val oldProfile: UserProfile) : AccountEvent

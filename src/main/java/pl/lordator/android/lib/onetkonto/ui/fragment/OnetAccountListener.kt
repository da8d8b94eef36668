/*
 * Callbacks the login screen's host must provide: navigation requests, login results and the
 * blocked-account exit.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import pl.lordator.android.lib.onetkonto.UserProfile

interface OnetAccountListener {
    fun onSignUp()
    fun onResetPassword()
    fun onLoggedIn(userProfile: UserProfile)
    fun onLoggingError(error: Throwable)
    fun onAccountBlocked()
}

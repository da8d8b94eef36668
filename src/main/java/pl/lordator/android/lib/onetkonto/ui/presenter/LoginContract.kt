/*
 * The login screen contract adds callbacks for failed login, a blocked account, and a successful
 * login that delivers the profile.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.UserProfile

class LoginContract {

    interface View : BaseContract.View {
        fun showLoginFailedError()
        fun notifyLoggedIn(profile: UserProfile)
        fun showAccountBlockedViewError()
    }

    interface Presenter : BaseContract.Presenter<LoginContract.View>
}

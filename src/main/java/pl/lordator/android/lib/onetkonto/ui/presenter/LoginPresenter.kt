/*
 * Drives login. attemptLogin shows progress, logs in with the given credentials, then fetches the
 * profile and passes it to the view. An error in either step hides progress and goes to
 * ErrorFactory. fetchOnetAccountProfileUsingMasterToken skips the login call and fetches the
 * profile only when the account already reports being logged in. detachView nulls the view, so
 * later callbacks do nothing.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.text.TextUtils
import android.util.Patterns
import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.OnetKontoProvider
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory

class LoginPresenter : LoginContract.Presenter {

    companion object {
        private const val MIN_PASSWORD_LENGTH = 4
    }

    private val onetAccount: OnetKonto = OnetKontoProvider.getOnetKonto()
    private var view: LoginContract.View? = null

    fun attemptLogin(email: String, password: String) {
        view?.showProgress()
        //fetching Onet account profile
        fetchOnetAccountProfile(email, password)
    }

    private fun fetchOnetAccountProfile(email: String, password: String) {
        //fetch user account data based on credentials provided

        onetAccount.login(email, password)
                .flatMap { onetAccount.profile() }
                .subscribe({ profile ->
                    view?.resetStateViews(true)
                    view?.hideProgress()
                    // resetStateViews(true) runs before progress is hidden and the profile is
                    // delivered.
                    view?.notifyLoggedIn(profile)
                }, {
                    view?.hideProgress()
                    ErrorFactory(view, it).showError()
                }, {})
    }

    private fun isEmailValid(email: String): Boolean {

        return Patterns.EMAIL_ADDRESS.matcher(email).matches()

    }

    private fun isPasswordValid(password: String): Boolean {

        return !TextUtils.isEmpty(password)
                && password.length > MIN_PASSWORD_LENGTH

    }

    override fun attachView(view: LoginContract.View) {
        this.view = view

    }

    override fun detachView() {
        view = null
    }

    /**
     * When not logged in, nothing is requested and progress is left unchanged.
     */
    fun fetchOnetAccountProfileUsingMasterToken() {
        if (onetAccount.isLogged()) {
            onetAccount.profile()
                    .subscribe({ profile ->
                        view?.hideProgress()
                        view?.notifyLoggedIn(profile)
                    }, {
                        // Errors here only hide progress and are not reported to the view.
                        view?.hideProgress()
                    }, {})
        }
    }
}

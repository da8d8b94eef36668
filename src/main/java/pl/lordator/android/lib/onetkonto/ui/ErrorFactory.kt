/*
 * Routes a failure to the feedback method that fits whichever screen contract the view implements.
 * Account errors with a response code go to sign-up, login or agreement feedback. Any other
 * throwable goes to the view's generic notifyError.
 */
package pl.lordator.android.lib.onetkonto.ui

import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementContract
import pl.lordator.android.lib.onetkonto.ui.presenter.BaseContract
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginContract
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpContract

internal class ErrorFactory(private val view: BaseContract.View?, private val throwable: Throwable) {

    companion object {
         private const val errorUserName = 15
         private const val errorUserPassword = 16
         private const val errorUserRegistered = 41
    }

    fun showError(){
        if (throwable is OnetKontoError){
            if (view is SignUpContract.View){
                // Codes are matched in negated form, so a responseCode of -16 calls
                // showPasswordError(false). Any sign-up code not listed here also falls back to
                // the password error.
                when(throwable.responseCode){
                    -errorUserRegistered -> view.showUserHasBeenRegisteredError()
                    -errorUserPassword -> view.showPasswordError(false)
                    -errorUserName -> view.userNameError(false)
                    else -> view.showPasswordError(false)
                }
            } else if(view is LoginContract.View) {
                // On the login screen the response code is ignored, and every account error shows
                // the same login-failed message.
                view.showLoginFailedError()
            } else if(view is AgreementContract.View){
                view.notifyError(throwable)
            }
        }else {
            // This branch needs a non-null view, because the !! throws when it is null.
            view!!.notifyError(throwable)
        }
    }

}

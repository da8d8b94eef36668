/*
 * Turns account events into paywall subscription state, tracking user data and analytics. A login
 * or profile refresh marks the subscription active and sends the profile to tracking. A failure or
 * logout clears tracking and marks the subscription inactive. The flow set by
 * setAuthenticationFlow is kept as a one-time event, so only the first login success or failure
 * after it reaches analytics. Until initialize supplies the analytics, those reports are skipped.
 */
package pl.lordator.android.lib.apptemplate.internal.account

import androidx.lifecycle.LiveData
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.logout
import com.evrolio.tracking.updateSSO
import com.evrolio.tracking.updateUserData
import java.util.Objects
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.paywall.Paywall

class AccountMediator {

    private var paywallAnalytics: PaywallAnalytics? = null
    /**
     * Resolved on first use, so the injector is needed only once an event is handled.
     */
    private val paywall: Paywall by lazy {
        Injector.obtain().component().paywall()
    }

    /**
     * Starts as LOGIN, so an outcome that arrives before any authorize call is reported as a
     * login.
     */
    private var authenticationFlow: OneTimeEvent<Account.AuthenticationFlow> = Account.AuthenticationFlow.LOGIN.toOneTimeEvent()


    /**
     * Only RingAccountData reaches tracking; null (logout or failed login) clears the user from
     * tracking; any other subtype leaves tracking untouched.
     */
    private fun updateAccountData(accountData: AccountData?) {
        if (accountData is RingAccountData) {
            with(EvroLioTracking) {
                updateSSO("O!Konto")
                updateUserData(accountData.userId.toString(), accountData.email)
            }
        } else if (accountData == null) {
            EvroLioTracking.logout()
        }
    }
    private fun userLoggedIn(event: UserLoggedIn<*>) {
        paywall.updateSubscriptionStatus(true)
        updateAccountData(accountData = event.profile)
        // This is consumed at most once per setAuthenticationFlow call. A second UserLoggedIn with
        // no new authorize updates the paywall and tracking but sends no analytics.
        authenticationFlow.consume {
            when (it) {
                Account.AuthenticationFlow.LOGIN -> paywallAnalytics?.onLoginSuccessful()
                Account.AuthenticationFlow.REGISTER -> paywallAnalytics?.onRegisterSuccessful()
            }
        }
    }

    private fun userLoginFail() {
        updateAccountData(accountData = null)
        paywall.updateSubscriptionStatus(false)
        authenticationFlow.consume {
            when (it) {
                Account.AuthenticationFlow.LOGIN -> paywallAnalytics?.onLoginUnsuccessful()
                Account.AuthenticationFlow.REGISTER -> paywallAnalytics?.onRegisterUnsuccessful()
            }
        }
    }

    fun addEventObserver(accountEvent: LiveData<AccountEvent>) {
        // observeForever has no lifecycle owner, so the observer stays for the life of the
        // LiveData. Each call adds another observer, and each event is then handled once per call.
        // Events of other types, such as ProfileUpdateFail, match no branch and do nothing.
        accountEvent.observeForever { event ->
            Objects.toString(event)
            when (event) {
                is UserLoggedIn<*> -> userLoggedIn(event)
                is ProfileRefreshed<*> -> {
                    paywall.updateSubscriptionStatus(true)
                    updateAccountData(accountData = event.profile)
                }

                is UserLoggedInFail -> userLoginFail()

                is UserLoggedOut -> {
                    updateAccountData(accountData = null)
                    paywall.updateSubscriptionStatus(false)
                }
            }
        }
    }

    fun initialize(paywallAnalytics: PaywallAnalytics) {
        this.paywallAnalytics = paywallAnalytics

    }

    fun setAuthenticationFlow(showRegistration: Boolean) {
        authenticationFlow = if (showRegistration) {
            Account.AuthenticationFlow.REGISTER
        } else {
            Account.AuthenticationFlow.LOGIN
        }.toOneTimeEvent()
    }
}

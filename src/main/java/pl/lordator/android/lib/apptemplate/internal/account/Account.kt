/*
 * Base class for account services. initialize connects a private mediator to the service's account
 * event stream and to paywall analytics, and registers the lifecycle observer. authorize only
 * records whether the next login outcome counts as a login or a registration.
 */
package pl.lordator.android.lib.apptemplate.internal.account

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics

abstract class Account : AccountService, AccountServiceData {

    enum class AuthenticationFlow {
        LOGIN,
        REGISTER,
    }

    open val isProvided: Boolean = false
    private val accountMediator = AccountMediator()

    fun initialize(
        paywallAnalytics: PaywallAnalytics,
        applicationLifecycle: ApplicationLifecycle,
    ) {
        accountMediator.initialize(paywallAnalytics)
        // accountEvent is read once, here, so an override must return its real stream by the time
        // initialize runs.
        accountMediator.addEventObserver(accountEvent)
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycle)
    }

    override fun authorize(showRegistration: Boolean, activity: FragmentActivity) {
        accountMediator.setAuthenticationFlow(showRegistration)
    }

}

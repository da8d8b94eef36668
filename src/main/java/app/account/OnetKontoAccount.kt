/*
 * Adapts the OnetKonto login library to the app template's Account contract by delegating every
 * call to the wrapped onetKonto instance. Properties such as email, userId, isLogged and
 * accessToken are read live on each access, so they change as soon as the library's session does.
 * Library profiles and events are converted into the template's RingAccountData and AccountEvent
 * types. The activity result launcher is registered through setup and released through onDestroy
 * for the same caller.
 */
package app.account

import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent
import pl.lordator.android.lib.apptemplate.internal.account.RingAccountData
import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.account.AccountDashboardWebViewWindowsListener
import pl.lordator.android.lib.onetkonto.oauth.ProfileRefreshed
import pl.lordator.android.lib.onetkonto.oauth.ProfileUpdateFail
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedIn
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedInFail
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedOut

class OnetKontoAccount(private val onetKonto: OnetKonto) : Account() {
    override val isProvided: Boolean = true

    override val email: String?
        get() = onetKonto.userProfile?.email

    /**
     * When no profile is loaded the id falls back to 0, so 0 stands for "no profile" rather than a
     * real user.
     */
    override val userId: Long
        get() = onetKonto.userProfile?.onetUserId ?: 0

    /**
     * The base implementation runs first. The library then receives only the activity's class, not
     * the instance, and showRegistration picks register over login.
     */
    override fun authorize(showRegistration: Boolean, activity: FragmentActivity) {
        super.authorize(showRegistration, activity)
        if (showRegistration) onetKonto.register(activity::class.java)
        else onetKonto.login(activity::class.java)
    }

    override val isLogged: Boolean
        get() = onetKonto.isLogged

    override fun setup(caller: ActivityResultCaller) =
        onetKonto.setupActivityLauncher(caller)

    /**
     * Builds a fresh RingAccountData on every read, so repeated reads give equal but distinct
     * objects.
     */
    override val userProfile: RingAccountData?
        get() = onetKonto.userProfile?.let { toAccountData(it) }

    /**
     * Each read wraps the source in a new mapped LiveData, so an observer should keep and reuse
     * one reference instead of reading the property again.
     */
    override val accountEvent: LiveData<AccountEvent>
        // Translates the login library's events into the app template's events
        get() = onetKonto.accountEvent.map { event ->
            when (event) {
                is UserLoggedIn -> pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn(
                    toAccountData(event.profile)
                )
                is UserLoggedOut -> pl.lordator.android.lib.apptemplate.internal.account.UserLoggedOut(
                    event.reason
                )
                is UserLoggedInFail -> pl.lordator.android.lib.apptemplate.internal.account.UserLoggedInFail(
                    event.reason
                )
                is ProfileRefreshed -> pl.lordator.android.lib.apptemplate.internal.account.ProfileRefreshed(
                    toAccountData(event.profile)
                )
                is ProfileUpdateFail -> pl.lordator.android.lib.apptemplate.internal.account.ProfileUpdateFail(
                    toAccountData(event.oldProfile)
                )
            }
        }

    override val accessToken: String
        get() = onetKonto.accessToken

    override fun logout() = onetKonto.logout()

    override fun prepareAccountManagementPanelView(
        activity: AppCompatActivity,
        listener: AccountDashboardWebViewWindowsListener
    ) {
        onetKonto.showAccountDashboard(activity::class.java, activity, listener)
    }

    /**
     * A session refresh is a profile request to the library. Its outcome arrives later through
     * accountEvent as ProfileRefreshed or ProfileUpdateFail.
     */
    override fun refreshSession() = onetKonto.profile()

    override val clientId: String
        get() = onetKonto.clientId

    override fun onDestroy(caller: ActivityResultCaller) {
        onetKonto.cleanActivityLauncher(caller)
    }

    /**
     * resourcesIds is not a constructor parameter, so it is copied onto the new object after
     * construction.
     */
    private fun toAccountData(profile: UserProfile): RingAccountData =
        RingAccountData(
            profile.applicationId,
            profile.userId,
            profile.status,
            profile.onetUserId,
            profile.email
        ).also { data ->
            data.resourcesIds = profile.resourcesIds
        }
}

/*
 * Manages a user's account session: login and registration screens, fetching and caching the user
 * profile, token refresh and logout. The constructor builds a Dagger component and injects its
 * collaborators, then sets itself as the OAuth delegate so login and logout callbacks come back
 * here. A successful login runs onUserLoggedIn, then profile, which either calls the profile API
 * with the stored token or first has OAuth refresh it. Outcomes reach observers through the
 * accountEvent LiveData. Token, expiry and profile JSON live in TokenStorage, and the accessor
 * properties read and write it directly instead of keeping their own state.
 */
package pl.lordator.android.lib.onetkonto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evrolio.logger.RingLogCategory
import com.evrolio.logger.RingLogger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import net.openid.appauth.TokenResponse
import pl.lordator.android.lib.onetkonto.account.AccountDashboard
import pl.lordator.android.lib.onetkonto.account.AccountDashboardActivity
import pl.lordator.android.lib.onetkonto.account.AccountDashboardWebViewWindowsListener
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.ioc.DaggerOnetKontoComponent
import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule
import pl.lordator.android.lib.onetkonto.network.api.ProfileApi
import pl.lordator.android.lib.onetkonto.network.api.makeApiCall
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent
import pl.lordator.android.lib.onetkonto.oauth.OAuth
import pl.lordator.android.lib.onetkonto.oauth.ProfileRefreshed
import pl.lordator.android.lib.onetkonto.oauth.ProfileUpdateFail
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedIn
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedInFail
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedOut
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import retrofit2.HttpException

/**
 * Entry point for hosts. Each Activity or Fragment must call setupActivityLauncher before it calls
 * login, register or showAccountDashboard.
 */
class OnetKonto(
    context: Context,
    private val onetAccountConfiguration: OnetAccountConfiguration
) : OAuth.Delegate {

    // The stored flag is only written; reads always come from the token storage
    var isLogged: Boolean = false
        get() = tokenStorage.isLoggedIn()

    /**
     * Decoded from the stored JSON on every read, so a null or empty stored string gives null. The
     * setter writes the JSON to storage.
     */
    var userProfile: UserProfile? = null
        get() = tokenStorage.userProfile()?.takeIf(String::isNotEmpty)?.let {
            gson.fromJson(it, UserProfile::class.java)
        }
        private set(value) {
            tokenStorage.saveUserProfile(gson.toJson(value))
            field = value
        }

    val clientId: String
        get() = onetAccountConfiguration.clientId

    var accessToken: String = ""
        get() = tokenStorage.getAccessToken()
        private set(value) {
            tokenStorage.saveAccessToken(value)
            field = value
        }

    @Inject
    internal lateinit var oAuth: OAuth
    @Inject
    internal lateinit var tokenStorage: TokenStorage
    @Inject
    internal lateinit var gson: Gson
    @Inject
    internal lateinit var profileApi: ProfileApi
    @Inject
    internal lateinit var accountDashboard: AccountDashboard

    /**
     * A SupervisorJob-free Job on the main dispatcher. onUserLoggedOut cancels its children to
     * drop in-flight profile calls.
     */
    private val scope =
        CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Same account intent as login, with an extra "action_type" = "register" parameter.
     */
    private val registerIntent: Intent
        get() = oAuth.getAccountIntent(
            mapOf(Pair("action_type", "register"))
        )

    private val loginIntent: Intent
        get() = oAuth.getAccountIntent(emptyMap())

    /**
     * Receives UserLoggedIn, ProfileRefreshed, ProfileUpdateFail, UserLoggedOut or
     * UserLoggedInFail. It is updated with postValue, so posting is allowed from any thread.
     */
    val accountEvent = MutableLiveData<AccountEvent>()

    private val isAccessTokenValid: Boolean
        get() = !TextUtils.isEmpty(accessToken) && !Date().after(expiredAccessTokenDate)

    private val portalId: Int
        get() = onetAccountConfiguration.portalId

    private val profileRequest: ProfileRequest
        get() = ProfileRequest(portalId, clientId)

    private val logCategory by lazy { RingLogCategory.SSO }

    fun register(className: Class<*>) {
        RingLogger.info(
            "Register performed on account launcher for: ${className.simpleName}, " +
                    "all available launchers:$accountLaunchers",
            logCategory
        )
        // Launchers are keyed by the class's simple name. If none was registered for this class,
        // onNotFoundAccountLauncher throws.
        accountLaunchers[className.simpleName]?.launch(registerIntent)
            ?: onNotFoundAccountLauncher("Account", className)
    }

    fun login(className: Class<*>) {
        RingLogger.info(
            "Login performed on account launcher for: ${className.simpleName}, " +
                    "all available launchers: $accountLaunchers",
            logCategory
        )
        accountLaunchers[className.simpleName]?.launch(loginIntent)
            ?: onNotFoundAccountLauncher("Account", className)
    }

    fun logout(reason: String? = null) {
        // The event is chosen before removeAllData, because isLogged reads storage and would be
        // false afterwards. A logged-in user gets UserLoggedOut, otherwise UserLoggedInFail.
        val event = if (this.isLogged) UserLoggedOut(reason ?: "User logged out")
        else UserLoggedInFail(reason ?: "User login failed")

        RingLogger.info("User logged out", logCategory)
        tokenStorage.removeAllData()
        accountEvent.postValue(event)
    }

    fun profile(isAfterLogin: Boolean = false) {
        // Does nothing, and posts no event, when storage says no user is logged in.
        if (!this.isLogged) {
            return
        }
        if (isAccessTokenValid) {
            fetchUserProfile(isAfterLogin)
        } else {
            // OAuth refreshes the token first. On success, onFreshTokenResponse stores it and
            // fetches the profile with afterLogin false, so the UserLoggedIn flag is not carried
            // through this path.
            oAuth.performActionWithFreshToken(
                { onFreshTokenResponse(it) },
                { onProfileDownloadingError(it) }
            )
        }
    }

    private fun fetchUserProfile(afterLogIn: Boolean) {
        scope.makeApiCall(
            { profileApi.profile("Bearer $accessToken", profileRequest) },
            { onProfileReceived(it, afterLogIn) },
            { onProfileDownloadingError(it) }
        )
    }

    private fun onFreshTokenResponse(tokenResponse: TokenResponse) {
        tokenResponse.accessToken?.let { token ->
            accessToken = token
            expiredAccessTokenDate =
                Date(tokenResponse.accessTokenExpirationTime ?: System.currentTimeMillis())

            RingLogger.info("Fetch fresh user profile after receive token", logCategory)
            fetchUserProfile(false)
        } ?: run {
            // A response with no access token clears all stored data like a normal logout.
            logout("On token response accessToken is null")
        }
    }

    private fun onProfileDownloadingError(throwable: Throwable?) {
        if (shouldLogoutUserOnProfileFetchError(throwable)) {
            logout()
            RingLogger.error(
                "Fail refresh user profile. Logout user, error message - ${throwable?.message}",
                logCategory
            )
        } else {
            // Keeps the user logged in and reports the last cached profile as a ProfileUpdateFail.
            userProfile
                ?.let { ProfileUpdateFail(it) }
                .also {
                    if (it == null) {
                        RingLogger.warning(
                            "Fail refresh user profile. Update with no saved profile",
                            logCategory
                        )
                        // Non-local return from the inline also: with no cached profile, only a
                        // warning is logged and no event is posted.
                        return
                    }
                }?.let { accountEvent.postValue(it) }
        }
    }

    /**
     * The branch order decides the outcome. Data or logic errors log out. HTTP errors log out
     * unless isTemporaryServerError holds. Network errors keep the session. Anything else,
     * including a null throwable, logs out. For example, a 503 keeps the user logged in, while a
     * 401 logs them out.
     */
    private fun shouldLogoutUserOnProfileFetchError(throwable: Throwable?): Boolean = when {
        throwable is ClassCastException || throwable is NullPointerException -> {
            RingLogger.info("Issues with the data or logic  while fetching user profile: $throwable; Logout user")
            true
        }

        throwable is HttpException -> {
            if (isTemporaryServerError(throwable)) {
                RingLogger.info("Temporary server error while fetching user profile: $throwable; No logout user")
                false
            } else {
                true
            }
        }

        isTemporaryNetworkError(throwable) -> {
            RingLogger.info("Temporary network error while fetching user profile: $throwable; No logout user")
            false
        }

        else -> {
            RingLogger.info("Not handled error case while fetching user profile: $throwable; No logout user")
            true
        }
    }

    /**
     * UnknownHostException, SocketTimeoutException and ConnectException are IOExceptions and would
     * also match the IOException branch. TimeoutException matches only its own branch.
     */
    private fun isTemporaryNetworkError(error: Throwable?): Boolean = when (error) {
        is UnknownHostException -> true
        is SocketTimeoutException -> true
        is ConnectException -> true
        is TimeoutException -> true
        is IOException -> true
        else -> false
    }

    /**
     * Any status of 500 or above counts as temporary. For example, 502 gives true and 404 gives
     * false.
     */
    private fun isTemporaryServerError(exception: HttpException): Boolean = exception.code() >= 500

    private fun onProfileReceived(profile: UserProfile, afterLogIn: Boolean) {
        // Goes through the private setter, so the profile is saved to storage before the event is
        // posted.
        userProfile = profile
        val event = if (afterLogIn) UserLoggedIn(profile) else ProfileRefreshed(profile)
        RingLogger.info("User profile received, after log in: $afterLogIn", logCategory)
        accountEvent.postValue(event)
    }

    override fun onUserLoggedIn() {
        RingLogger.info("User successfully logged. Start fetch profile", logCategory)
        profile(true)
    }

    override fun onUserLoggedOut(reason: String) {
        // Cancels pending profile requests first, so a late response cannot save a profile or post
        // an event after logout has cleared storage.
        scope.coroutineContext.cancelChildren()
        logout(reason)
    }

    fun showAccountDashboard(
        className: Class<*>,
        context: Context,
        listener: AccountDashboardWebViewWindowsListener
    ) {
        RingLogger.info(
            "Show account dashboard performed on dashboard launcher for: ${className.simpleName}, " +
                    "all available launchers: $dashboardLaunchers",
            logCategory
        )
        // A new dashboard intent is built on each call from the given context and listener.
        dashboardLaunchers[className.simpleName]?.launch(accountDashboard.getIntent(context, listener))
            ?: onNotFoundAccountLauncher("Dashboard", className)
    }

    fun closeAccountDashboard(context: Context) {
        RingLogger.info("Send new intent to Account dashboard to close it", logCategory)
        // Closes the dashboard with a broadcast rather than a launcher, so no registered launcher
        // is needed.
        context.sendBroadcast(AccountDashboardActivity.getIntentActionClose())
    }

    /**
     * Both maps use the caller's simple class name as the key. Two callers with the same simple
     * name share one entry, and the later registration replaces the earlier.
     */
    private var accountLaunchers: MutableMap<String, ActivityResultLauncher<Intent>> =
        mutableMapOf()
    private var dashboardLaunchers: MutableMap<String, ActivityResultLauncher<Intent>> =
        mutableMapOf()


    private fun onNotFoundAccountLauncher(launchersMapName: String, className: Class<*>) {
        throw Exception(
            "Not found $launchersMapName launcher for ${className.simpleName}, " +
                    "you should use setup${launchersMapName}Launcher method before performing $launchersMapName action!"
        )
    }

    /**
     * Uses registerForActivityResult, which AndroidX requires to be called before the caller
     * reaches STARTED, so call this early, for example during creation.
     */
    fun setupActivityLauncher(caller: ActivityResultCaller) {
        setupAccountLauncher(caller)
        setupDashboardLauncher(caller)
    }

    private fun setupAccountLauncher(caller: ActivityResultCaller) {
        val launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OnetKontoActivityResultCallback(this, 1)
        )
        accountLaunchers[caller.javaClass.simpleName] = launcher
    }

    private fun setupDashboardLauncher(caller: ActivityResultCaller) {
        val launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OnetKontoActivityResultCallback(this, 0)
        )
        dashboardLaunchers[caller.javaClass.simpleName] = launcher
    }

    /**
     * After this call, login, register and showAccountDashboard for that class throw until it is
     * set up again.
     */
    fun cleanActivityLauncher(caller: ActivityResultCaller) {
        accountLaunchers.remove(caller.javaClass.simpleName)
        dashboardLaunchers.remove(caller.javaClass.simpleName)
    }

    /**
     * Read from storage on every access. The setter persists the date, so the expiry survives
     * process restarts along with the token.
     */
    private var expiredAccessTokenDate: Date = Date(0)
        set(value) {
            tokenStorage.saveExpirationAccessTokenDate(value)
            field = value
        }
        get() = tokenStorage.getAccessTokenExpirationDate()

    companion object {
        // The result code and data are passed on unchanged, and OAuth decides whether the login
        // succeeded.
        @JvmStatic
        fun onAccountLauncherResult(konto: OnetKonto, activityResult: ActivityResult) {
            // Request code under which the login result is passed on to OAuth
            val requestCode = 13903

            konto.oAuth.onLoginResult(requestCode, activityResult.resultCode, activityResult.data)
        }

        @JvmStatic
        fun onDashboardLauncherResult(konto: OnetKonto, activityResult: ActivityResult) {
            // Only RESULT_OK from the dashboard ends the session, and every other result code is
            // ignored.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                konto.logout()
            }
        }
    }

    init {
        // The property initializers above set backing fields directly and do not run the storage
        // setters, so no injected member is touched before this injection completes.
        DaggerOnetKontoComponent.builder()
            .onetKontoModule(OnetKontoModule(onetAccountConfiguration, context))
            .build()
            .inject(this)

        // Without this, OAuth's login and logout callbacks would not reach onUserLoggedIn and
        // onUserLoggedOut.
        oAuth.delegate = this
    }
}

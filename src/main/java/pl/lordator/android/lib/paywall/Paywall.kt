package pl.lordator.android.lib.paywall

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.evrolio.logger.RingLogger
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics
import pl.lordator.android.lib.paywall.composer.ComposerManager
import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase

/**
 * Main class of library which enable user subscriptions.
 */
class Paywall @Inject internal constructor(
    private val stateInfo: StateInfo,
    buySubscriptionUseCase: BuySubscriptionUseCase,
    callComposerWithOfflineUseCase: CallComposerWithOfflineUseCase,
    private val composerManager: ComposerManager,
    private val facebookAnalytics: FacebookAnalytics,
    private val pianoConfiguration: PaywallConfiguration,
) {
    val requestManager = RequestManager(buySubscriptionUseCase, callComposerWithOfflineUseCase)

    /**
     * Initialize paywall SDK.
     */
    fun initialize() {
        RingLogger.info("Paywall initializer called.", logCategory)
        // The composer is initialized for every configuration; lifecycle and Rx setup below happen
        // only when the configuration is payable.
        composerManager.initialize()
        if (pianoConfiguration.isPayable()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                object : DefaultLifecycleObserver {

                    // Runs each time the whole process comes to the foreground, not once per
                    // activity, so initial data is refreshed on every app start.
                    override fun onStart(owner: LifecycleOwner) {
                        RingLogger.info("App move to foreground start update configuration", logCategory)
                        stateInfo.updateInitialDataOnAppStart()
                    }
                },
            )
            val errorHandler = { throwable: Throwable ->
                RingLogger.error("Error during RX Java operation: ${throwable.message}", logCategory)
            }
            // Replaces the process-wide RxJava error handler, so undeliverable errors from any Rx
            // chain in the app are logged here instead of crashing.
            RxJavaPlugins.setErrorHandler { throwable -> errorHandler(throwable) }
        }
    }

    /**
     * Method that needs to be called after successful login of a user to configured IAM provider.
     */
    fun onLoggedIn() {
        // Both values are read before the update call, so oldStatus and newStatus hold the same
        // status at this point.
        val oldStatus = stateInfo.subscriptionStatus
        val newStatus = stateInfo.subscriptionStatus
        val userName = oldStatus.name
        val userEmail = oldStatus.email
        RingLogger.info("Subscription status: $newStatus, User $userName with mail $userEmail logged in.", logCategory)
        // The refresh runs after logging, so the log shows the status from before login.
        stateInfo.updateSubscriptionStateStatus()
        facebookAnalytics.onLoggedIn()
    }

    /**
     * Method that needs to be called after user logout from configured login provider.
     */
    fun onLogout() {
        RingLogger.info("User logged out.", logCategory)
        val newStatus = stateInfo.subscriptionStatus
        // Logs the name and email kept from before the status is refreshed by the call below.
        RingLogger.info("User ${newStatus.name} with mail ${newStatus.email} logged out.", logCategory)
        stateInfo.updateSubscriptionStateStatus()
    }

    /**
     * Observe state of user subscription.
     */
    val subscriptionStatusLiveData: MutableLiveData<SubscriptionStatus>
        get() = stateInfo.subscriptionStatusLiveData

    /**
     * Observe state of specific functionalities and their resources available to user.
     */
    val activeFunctionalityLiveData: MutableLiveData<Map<String, SubscriptionStatus>>
        get() = stateInfo.activeFunctionalityLiveData

    /**
     * Check user access to resources related to specific functionalities.
     * [activeFunctionality] contains list of functionalities as keys and
     * their status expressed as [SubscriptionStatus] as values
     */
    val activeFunctionality: Map<String, SubscriptionStatus>
        get() = stateInfo.activeFunctionality

    /**
     * Provides the current device limit data of the user.
     *
     * [DeviceLimitData] object may not provide information about user access to resources.
     * For checking subscription status, use [subscriptionStatus] or [SubscriptionStatus] from other methods.
     */
    val deviceLimit: DeviceLimitData
        get() = stateInfo.deviceLimitData

    /**
     * Checks whether the device is within the user's device limit.
     */
    fun checkDeviceInLimit(): DeviceLimitData {
        RingLogger.info("Checking if device is in limit.", logCategory)
        return stateInfo.checkDeviceInLimit()
    }

    /**
     * Observe state of user subscription.
     * [SubscriptionStatus] contains subscription status and data.
     */
    val subscriptionStatus: SubscriptionStatus
        get() = stateInfo.subscriptionStatus
    /**
     * The type is inferred from stateInfo.getTemplateHeaders().
     */
    val templateHeaders
        get() = stateInfo.templateHeaders

    /**
     * isLogged is only written to the log; the refresh runs the same way whatever its value.
     */
    fun updateSubscriptionStatus(isLogged: Boolean) {
        RingLogger.info("Update subscription status, isLogged: $isLogged.", logCategory)
        stateInfo.updateSubscriptionStateStatus()
    }

    fun setPaywallDelegate(delegate: PaywallDelegate) {
        // The delegate is handed to the composer manager, which owns it from then on.
        composerManager.setPaywallDelegate(delegate)
    }
}

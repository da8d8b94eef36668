/*
 * Collects subscription states from Google Play and Piano, keeps only the active ones, saves them
 * in PaywallPreferences and publishes them through two LiveData fields. executeUpdateStatus drives
 * an update as one Rx chain: it fetches terms and prices, then the Play status, then (for a logged
 * user with a profile) the Piano statuses. Each stage calls setStatus and turns its errors into a
 * fallback value, so later stages still run. setStatus is the only place in this class that writes
 * the stored list. The readers subscriptionStatus and activeFunctionality recompute their values
 * from that stored list on every access.
 */
package pl.lordator.android.lib.paywall.price

import androidx.lifecycle.MutableLiveData
import com.evrolio.logger.RingLogger
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager
import pl.lordator.android.lib.paywall.composer.ComposerManager
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher
import pl.lordator.android.lib.paywall.isPayable
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase
import pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase
import pl.lordator.android.lib.paywall.toFunctionality

class StateInfo @Inject internal constructor(
    private val getPlaySubscriptionStatusUseCase: GetPlaySubscriptionStatusUseCase,
    private val paywallPreferences: PaywallPreferences,
    private val getPianoSubscriptionStatusUseCase: GetPianoSubscriptionStatusUseCase,
    private val account: PaywallAccount,
    private val pianoConfiguration: PaywallConfiguration,
    private val termsAndPricesFetcher: TermsAndPricesFetcher,
    private val firebaseUserPropertyManager: FirebaseUserPropertyManager,
    private val deviceLimitApiClient: DeviceLimitApiClient,
    private val composerManager: ComposerManager
) {

    /**
     * Written only with postValue (in setStatus and in the updater's onError), so observers get
     * the map later on the main thread rather than at the call.
     */
    internal val activeFunctionalityLiveData = MutableLiveData<Map<String, SubscriptionStatus>>()

    /**
     * setValue asserts the main thread, so this class must be constructed on the main thread; it
     * starts with the status already saved in preferences.
     */
    internal val subscriptionStatusLiveData = MutableLiveData<SubscriptionStatus>().also {
        it.value = subscriptionStatus
    }

    /**
     * The getter ignores the backing field and builds a new map from the current account on every
     * read.
     */
    var templateHeaders: Map<String, String> = mutableMapOf()
        get() = createTemplateHeaders()

    /**
     * Falls back to ACCESS when no stored value exists; checkDeviceInLimit replaces and persists
     * it.
     */
    var deviceLimitData: DeviceLimitData = paywallPreferences.readDeviceLimit()
        ?: DeviceLimitData(DeviceLimitData.Status.ACCESS)

    /**
     * Requests Piano statuses for every configured resource, puts the Play status first, stores
     * the combined list through setStatus and emits that same list. For example, Play P and Piano
     * [A, B] give [P, A, B].
     */
    private fun buildPianoUseCaseObservable(playSubscriptionStatus: SubscriptionStatus? = null) =
        getPianoSubscriptionStatusUseCase
            .buildUseCaseObservable(allPianoResourcesArray)
            .flatMap { pianoSubscriptionStatus ->
                RingLogger.info(
                    "Piano subscription state $pianoSubscriptionStatus",
                    logCategory
                )
                // This inserts into the list the use case emitted, so that list must be mutable.
                if (playSubscriptionStatus != null) {
                    pianoSubscriptionStatus.add(0, playSubscriptionStatus)
                }
                setStatus(*pianoSubscriptionStatus.toTypedArray())
                Observable.just(pianoSubscriptionStatus)
            }

    /**
     * Merges the resource id lists of all functionalities into a set, so duplicates collapse:
     * {f1:[r1, r2], f2:[r2]} gives [r1, r2].
     */
    private var allPianoResourcesArray: Array<String>? = pianoConfiguration
        .functionalityResourcesIdMap
        .values
        .fold(mutableSetOf<String>()) { acc, ar -> acc.addAll(ar); return@fold acc }
        .toTypedArray()

    /**
     * blockingFirst blocks the calling thread. An empty stream throws NoSuchElementException,
     * which is only logged. Saving the id makes shouldCreateUserInPiano false on later calls.
     */
    private fun createOnceUserForPianoSubscription() {
        if (shouldCreateUserInPiano()) {
            try {
                composerManager.createPianoUser().blockingFirst()?.let {
                    paywallPreferences.saveCreatedUserId(it.userId)
                }
            } catch (ex: NoSuchElementException) {
                RingLogger.warning("Save user in composer exception $ex", logCategory)
            }
        }
    }

    private fun createTemplateHeaders(): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        if (account.isLogged) {
            // A logged account with no token still sends the header, with an empty value.
            headerMap["x-account-sid"] = account.accessToken ?: ""
        }
        return headerMap
    }

    /**
     * The saved conversion error is cleared only once no active subscription remains.
     */
    private fun deleteConversionErrors(activeSubscriptionStatusList: List<SubscriptionStatus>) {
        if (activeSubscriptionStatusList.isEmpty()) {
            paywallPreferences.deleteConversionError()
        }
    }

    // External subscriptions are dropped when an in-app one shares their e-mail
    private fun getActiveSubscriptionList(
        vararg subscriptionStatus: SubscriptionStatus
    ): List<SubscriptionStatus> {
        // Inactive entries are discarded before in-app and external entries are compared.
        val activeSubscription =
            subscriptionStatus.filter { it.isActive }
        val inAppList = activeSubscription
            .filter { it.isInAppType }.toMutableList()
        val externalList = activeSubscription
            .filter { it.isExternalType }.toMutableList()
        // One shared e-mail anywhere drops every external entry, not just the matching one. In-app
        // [x] with external [x, y] yields [x]; with external [y] it yields [x, y].
        var doNotContain = true
        inAppList.forEach { inAppSub ->
            externalList.forEach { externalSub ->
                if (inAppSub.email == externalSub.email) {
                    doNotContain = false
                }
            }
        }
        val activeSubscriptionList =
            if (doNotContain) (inAppList + externalList)
                .toMutableList()
        else inAppList
        return activeSubscriptionList
    }

    /**
     * Empty when the configuration is not payable, which makes subscriptionStatus INACTIVE and the
     * functionality map empty.
     */
    private val subscriptionStatusList: List<SubscriptionStatus>
        get() =
            if (isPayable(pianoConfiguration)) paywallPreferences.subscriptionStatusList
            else mutableListOf()

    private fun setStatus(
        vararg subscriptionStatus: SubscriptionStatus
    ) {
        val activeSubscriptionList = getActiveSubscriptionList(*subscriptionStatus)
        deleteConversionErrors(activeSubscriptionList)
        paywallPreferences.setSubscriptionStatusList(activeSubscriptionList)
        firebaseUserPropertyManager.update(activeSubscriptionList)
        toFunctionality(
            pianoConfiguration,
            activeSubscriptionList,
            paywallPreferences.readFunctionalityProductsIdMap()
        ).also { map ->
            RingLogger.info("Set activeFunctionality ${map.keys}", logCategory)
            activeFunctionalityLiveData.postValue(map)
            subscriptionStatusLiveData.postValue(this.subscriptionStatus)
        }
    }

    /**
     * Depends on the user id saved by createOnceUserForPianoSubscription, so creation happens at
     * most once per user.
     */
    private fun shouldCreateUserInPiano() =
        isLoggedAndHaveProfile() &&
                !paywallPreferences.haveSavedCreatedUserId(account.userId.toString())

    /**
     * An active in-app subscription grants access without any network call; other logged users
     * first get a Piano user and then the API verdict. Anonymous users always get ACCESS.
     */
    fun checkDeviceInLimit(): DeviceLimitData {
        deviceLimitData = if (isLoggedAndHaveProfile()) {
            if (subscriptionStatus.isActive && subscriptionStatus.isInAppType) {
                DeviceLimitData(DeviceLimitData.Status.ACCESS)
            } else {
                createOnceUserForPianoSubscription()
                deviceLimitApiClient.checkDeviceInLimit()
            }
        } else {
            DeviceLimitData(DeviceLimitData.Status.ACCESS)
        }
        paywallPreferences.setDeviceLimitStatus(deviceLimitData)
        return deviceLimitData
    }

    internal fun executeUpdateStatus(force: Boolean = false) =
        termsAndPricesFetcher.fetchTermsAndPrice(force)
            .onErrorReturn {
                RingLogger.error("Fetch terms and prices error", logCategory)
                Unit
            }
            .flatMap {
                RingLogger.info("Fetch terms and prices completed", logCategory)
                getPlaySubscriptionStatusUseCase.buildUseCaseObservable()
            }
            .map { playSubscriptionStatus ->
                RingLogger.info(
                    "Call for play subscription state received $playSubscriptionStatus",
                    logCategory
                )
                // The saved statuses are merged in, so Piano entries already stored survive this
                // setStatus, which stores only the list it receives.
                if (isLoggedAndHaveProfile()) {
                    val statusList = mutableListOf(playSubscriptionStatus)
                    statusList.addAll(paywallPreferences.subscriptionStatusList)
                    setStatus(*statusList.toTypedArray())
                } else {
                    setStatus(playSubscriptionStatus)
                }
                // Runs the device limit check inside the stream, so its blocking calls happen on
                // the stream's thread.
                checkDeviceInLimit()
                playSubscriptionStatus
            }
            .onErrorReturn {
                RingLogger.error(
                    "Update subscriptionState play error $it",
                    logCategory
                )
                // If the Play stage fails, the current top status is used instead, so the Piano
                // stage still runs.
                subscriptionStatus
            }
            .flatMap { playSubscriptionStatus ->
                RingLogger.info(
                    "Play subscription state $playSubscriptionStatus",
                    logCategory
                )
                // Only logged users with a profile query Piano; for everyone else the Play status
                // alone is stored and emitted as a one-item list.
                if (isLoggedAndHaveProfile()) {
                    buildPianoUseCaseObservable(playSubscriptionStatus)
                } else {
                    setStatus(playSubscriptionStatus)
                    Observable.just(mutableListOf(playSubscriptionStatus))
                }
            }
            .onErrorReturn {
                RingLogger.error(
                    "Update subscriptionState piano error $it",
                    logCategory
                )
                // The final fallback emits the stored list, so subscribers never receive an error
                // from these stages.
                subscriptionStatusList.toMutableList()
            }

    /**
     * A logged account with user id 0 counts as having no profile.
     */
    fun isLoggedAndHaveProfile() = account.isLogged && account.userId != 0L

    internal fun updateInitialDataOnAppStart() {
        if (!isPayable(pianoConfiguration)) return
        RingLogger.info("Start fetching config for ${account.isLogged}", logCategory)
        // At start, a logged user with a profile only prefetches terms with force set. Every other
        // user runs the full update, also forced.
        if (isLoggedAndHaveProfile()) {
            termsAndPricesFetcher.fetchTermsAndPrice(true).subscribe({}, {
                RingLogger.error("Fetch terms and prices error $it", logCategory)
            })
        } else {
            updateSubscriptionStateStatus(true)
        }
    }

    internal fun updateSubscriptionStateStatus(force: Boolean = false) {
        RingLogger.info(
            "Start updating state of all subscriptions and functionality",
            logCategory
        )
        // The returned disposable is not kept, so this update runs to the end of the chain.
        executeUpdateStatus(force).subscribe(SubscriptionStatusUpdater())
    }

    internal val activeFunctionality: Map<String, SubscriptionStatus>
        get() = toFunctionality(
            pianoConfiguration,
            subscriptionStatusList,
            paywallPreferences.readFunctionalityProductsIdMap()
        ).also {
            RingLogger.debug("activeFunctionality = $it")
        }

    /**
     * Sorting puts in-app entries first and keeps the order within each group. From [external
     * active, in-app active], the in-app entry wins; with no active entry the result is INACTIVE.
     */
    internal val subscriptionStatus: SubscriptionStatus
        get() = subscriptionStatusList
            .sortedByDescending { subscription -> subscription.isInAppType }
            .find { subscription -> subscription.isActive } ?: SubscriptionStatus.INACTIVE

    /**
     * onNext ignores values because setStatus has already posted them. onError re-publishes the
     * stored state, so observers still get an update.
     */
    inner class SubscriptionStatusUpdater : DisposableObserver<List<SubscriptionStatus>>() {
        override fun onComplete() {}

        override fun onNext(subscriptionStatus: List<SubscriptionStatus>) {}

        override fun onError(e: Throwable) {
            RingLogger.error(
                "Update subscriptionState error $e",
                logCategory
            )
            activeFunctionalityLiveData.postValue(activeFunctionality)
            subscriptionStatusLiveData.postValue(subscriptionStatus)
        }
    }
}

/*
 * Reacts to the callbacks of whichever lifecycle owner it is registered on. onCreate starts
 * coroutines in the owner's lifecycle scope that forward login and subscription state to the push
 * provider and the tracking SDK. onStart either refreshes the session and bookmarks or reports a
 * logged-out state. isLoggedSharedFlow joins these paths: account events and the logged-out branch
 * of onStart emit into it, and one collector combines it with subscription status.
 */
package pl.lordator.android.lib.apptemplate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.logout
import com.evrolio.tracking.updateActiveSubscriber
import com.evrolio.tracking.updateSSO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.basic.L

@Singleton
public class ApplicationLifecycle @Inject constructor(
    public val account: Account,
    public val paywall: Paywall,
    private val bookmarks: Bookmarks,
    private val lifecycleDelegate: LifecycleDelegate,
) : DefaultLifecycleObserver {

    /**
     * Set by field injection in init, and only when the Injector is initialized at construction
     * time; sendPushEventData reads it.
     */
    @Inject
    public lateinit var pushServiceProvider: PushServiceProvider

    /**
     * Tracks the owner's state: true from onStart until onStop.
     */
    public var isForeground: Boolean = false
        private set

    /**
     * Replay of 1 lets the combine collector, whenever it subscribes, get the latest login value;
     * combine emits nothing until both this and subscription status have produced a value.
     */
    internal val isLoggedSharedFlow = MutableSharedFlow<Boolean>(replay = 1)

    init {
        if (Injector.isInitialized()) {
            Injector.obtain().component().inject(this)
        }
    }

    private fun initPushEventDataFlows(owner: LifecycleOwner) {
        owner.lifecycle.coroutineScope.launch {
            // Each account event re-reads account.isLogged instead of using the event's own value.
            account.accountEvent.asFlow().collect { isLoggedSharedFlow.emit(account.isLogged) }
        }

        // Pairs login state with distinct subscription statuses. The one-second debounce collapses
        // bursts: a login followed 300 ms later by a status change yields a single push update
        // carrying both final values.
        owner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            isLoggedSharedFlow.combine(
                paywall.subscriptionStatusLiveData.distinctUntilChanged().asFlow()
            ) { isLogged, subscriptionStatus -> Pair(isLogged, subscriptionStatus) }
                .debounce(1_000L)
                .collect { sendPushEventData(it.first, it.second) }
        }
    }

    private fun initSubscriptionStatusFlow(owner: LifecycleOwner) {
        owner.lifecycle.coroutineScope.launch {
            // Unlike the push flow, this is not deduplicated, so every status emission updates the
            // tracking SDK.
            paywall.subscriptionStatusLiveData.asFlow()
                .collect { EvroLioTracking.updateActiveSubscriber(it.isActive) }
        }
    }

    private fun onApplicationReturnFromBackground(owner: LifecycleOwner) {
        lifecycleDelegate.onApplicationReturnFromBackground()

        with(account) {
            if (isLogged) {
                refreshSession()
                refreshBookmarks()
            } else {
                // emit suspends, so it runs in a coroutine; the logged-in branch emits nothing
                // here and relies on account events instead.
                owner.lifecycle.coroutineScope.launch { isLoggedSharedFlow.emit(account.isLogged) }
                EvroLioTracking.updateSSO("O!Konto")
                EvroLioTracking.logout()
            }
        }
    }

    private fun refreshBookmarks() {
        if (bookmarks.areEnabled) {
            bookmarks.syncBookmarkedArticles()
        }
    }

    internal fun sendPushEventData(
        isLogged: Boolean,
        subscriptionStatus: SubscriptionStatus
    ) {
        pushServiceProvider.onPushDataEvent(PushServiceProvider.PushEventData.prepare(isLogged, subscriptionStatus))
    }

    override fun onCreate(owner: LifecycleOwner) {
        L.i("isForeground onCreate")

        lifecycleDelegate.onLifecycleObserverCreated()
        initPushEventDataFlows(owner)
        initSubscriptionStatusFlow(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        L.i("isForeground onDestroy")

        lifecycleDelegate.onLifecycleObserverDestroyed()
    }

    /**
     * Runs on every start, including the first one, so the return-from-background work also runs
     * at initial launch.
     */
    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
        onApplicationReturnFromBackground(owner)
        L.i("isForeground onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        L.i("isForeground onStop")
        isForeground = false
    }
}

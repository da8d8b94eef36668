/*
 * Turns push-event data into tag labels and sends them through PushDataSource, keyed by the
 * JallaVo subscriber ID. The constructor registers for the injection callback, and
 * onComponentInitialized fills the lateinit data sources before opening the gate that
 * onPushDataEvent checks. Each event launches a main-scope coroutine that holds a mutex, builds a
 * PushState, may remove the premium-type tag, and then rewrites the full label set. Any exception
 * in that coroutine is logged.
 */
package configuration.notifications

import android.content.Context
import app.bootstrap.ConfigValues
import app.bootstrap.LogCategories
import com.jallavo.sdk.JallaVo
import com.evrolio.logger.RingLogger
import configuration.ioc.component.OmpAppComponent
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.apptemplate.AppVersion
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider
import pl.lordator.android.lib.apptemplate.ioc.Injector
import push.PushDataSource
import app.gson.SettingsDataSource
import tags.PushLabel
import tags.PushLabels
import tags.PushState

/**
 * Keeps this device's push tags in JallaVo in step with login and subscription state. Push
 * events are handled only after dependency injection has finished.
 */
class OmpPushServiceProvider(context: Context) : PushServiceProvider {

    @Inject
    lateinit var settingsDataSource: SettingsDataSource

    @Inject
    lateinit var pushDataSource: PushDataSource

    /**
     * Serialises the remove-then-rewrite sequence, so two overlapping events cannot interleave
     * their remote calls.
     */
    private val updateMutex = Mutex()
    private val scope = MainScope()
    private val appVersion = AppVersion.getVersionName(context)
    /**
     * Set only after injection; events arriving earlier are dropped, not queued, because the
     * lateinit sources would still be unset.
     */
    private var initialized = false

    init {
        Injector.addInitListener(this)
    }

    override fun onPushDataEvent(data: PushServiceProvider.PushEventData) {
        if (!initialized) return
        scope.launch {
            runCatching {
                updateMutex.withLock {
                    // An empty ID means there is no subscriber to tag yet; the event is discarded
                    // and is not retried later.
                    if (subscriberId.isEmpty()) {
                        RingLogger.debug(
                            "SubscriberId is empty. Skipping tags update.",
                            LogCategories.pushCategory
                        )
                    } else {
                        val eventState = buildEventTags(data)

//                        Removes category (premiumType) tag in PPG.
                        if (eventState.premiumType == null) {
                            removeSubscriptionTypeTag(buildPremiumTypeLabels())
                        }
                        rewriteTags(buildLabels(eventState))
                    }
                }
            }.onFailure {
                RingLogger.error("Error while updating push tags: $it", LogCategories.pushCategory)
            }
        }
    }

    private suspend fun removeSubscriptionTypeTag(labels: PushLabels) {
        // A non-successful response is only logged, while exceptions thrown by the call reach the
        // runCatching in onPushDataEvent.
        val response = pushDataSource.removeTags(subscriberId, labels)
        if (response.isSuccessful) {
            RingLogger.debug(
                "Successfully removed tags from PPG.",
                LogCategories.pushCategory
            )
        } else {
            RingLogger.error(
                "Could not remove tags from PPG. Error: ${response.message()}",
                LogCategories.pushCategory
            )
        }
    }

    private suspend fun rewriteTags(labels: PushLabels) {
        val response = pushDataSource.rewriteTags(subscriberId, labels)
        if (response.isSuccessful) {
            RingLogger.debug(
                "Successfully rewritten tags in PPG.",
                LogCategories.pushCategory
            )
        } else {
            RingLogger.error(
                "Could not rewrite tags in PPG. Error: ${response.errorBody()}",
                LogCategories.pushCategory
            )
        }
    }

    /**
     * Example: a logged-in, subscribed IN_APP user yields four labels: "active", "logged_in", the
     * version name and "in_app". A logged-out user with no subscription type yields three labels.
     */
    private fun buildLabels(eventTags: PushState) = PushLabels(
        mutableListOf<PushLabel>().apply {
            add(
                PushLabel(
                    ConfigValues.read<String>(BuildConfigInterface.PUSH_LABEL_APP_PREMIUM_STATUS),
                    eventTags.isSubscribed
                )
            )
            add(
                PushLabel(
                    ConfigValues.read<String>(BuildConfigInterface.PUSH_LABEL_APP_LOGIN_STATUS),
                    eventTags.isLogged
                )
            )
            add(
                PushLabel(
                    ConfigValues.read<String>(BuildConfigInterface.PUSH_LABEL_APP_VERSION),
                    eventTags.appVersion
                )
            )
            eventTags.premiumType?.let {
                add(
                    PushLabel(
                        ConfigValues.read<String>(BuildConfigInterface.PUSH_LABEL_APP_PREMIUM_TYPE),
                        it
                    )
                )
            }
        }
    )

    /**
     * Only the key matters for the removal call here; the fixed value string is whatever this code
     * sends with it.
     */
    private fun buildPremiumTypeLabels() = PushLabels(
        listOf(
            PushLabel(
                ConfigValues.read<String>(BuildConfigInterface.PUSH_LABEL_APP_PREMIUM_TYPE),
                "value"
            )
        )
    )

    private fun buildEventTags(data: PushServiceProvider.PushEventData) = PushState(
        isLogged = if (data.isLogged) "logged_in" else "logged_out",
        isSubscribed = data.isSubscribed.toTagString(),
        appVersion = appVersion,
        premiumType = when (data.subscriptionType) {
            PushServiceProvider.PremiumType.IN_APP -> "in_app"
            PushServiceProvider.PremiumType.EXTERNAL -> "piano"
            else -> null
        }
    )

    /**
     * The cast fails with a ClassCastException if the injector's component is not an
     * OmpAppComponent. In that case initialized stays false.
     */
    override fun onComponentInitialized() {
        (Injector.obtain().component() as OmpAppComponent).inject(this)
        initialized = true
    }

    /**
     * These callbacks do nothing here, so tags change only through onPushDataEvent.
     */
    override fun registerForPushNotifications() {
    }

    override fun unregisterFromPushNotifications() {
    }

    override fun updatePushNotificationSettings(isEnabled: Boolean) {
    }

    private fun Boolean.toTagString(): String {
        return if (this) "active" else "inactive"
    }

    /**
     * Read from the SDK on every access, so each remote call uses the current ID rather than a
     * cached one.
     */
    private val subscriberId: String
        get() = JallaVo.getInstance().subscriberId
}

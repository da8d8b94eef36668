package com.evrolio.tracking

import android.app.Application
import android.content.Context
import com.evrolio.tracking.data.EvroLioTrackingConfiguration
import com.evrolio.tracking.internal.AudioEventsFactory
import com.evrolio.tracking.internal.ContentPerformanceMonitor
import com.evrolio.tracking.internal.Event
import com.evrolio.tracking.internal.EventSender
import com.evrolio.tracking.listener.LogListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry point of the tracking library. Holds the application's configuration and the user's
 * current state, and sends every reported event, together with that state, to the collector.
 */
object EvroLioTracking {

    /** Collector that receives the events when initialize names none: the one a run hands in with useCollector. */
    private var defaultCollectorUrl: String? = null

    private const val PREFERENCES_NAME = "evrolio_tracking"
    private const val KEY_TRACKING_IDENTIFIER = "tracking_identifier"

    /** In debug mode every sent event is also written to the log listeners. */
    var isDebugMode: Boolean = false

    internal var configuration: EvroLioTrackingConfiguration? = null
        private set
    internal var trackingIdentifier: String? = null
        private set

    internal var ssoSystemName: String? = null
    internal var userId: String? = null
    internal var userEmail: String? = null
    internal var isActiveSubscriber: Boolean = false
    internal var advertisementArea: String? = null

    internal val audioEventsFactory = AudioEventsFactory()
    internal val contentPerformanceMonitor = ContentPerformanceMonitor()

    private val logListeners = CopyOnWriteArrayList<LogListener>()
    private var eventSender: EventSender? = null

    /**
     * Starts tracking for the application. The tracking identifier of this installation is kept
     * in the application's preferences, so it survives restarts.
     */
    fun initialize(
        application: Application,
        configuration: EvroLioTrackingConfiguration,
        collectorUrl: String?
    ) {
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        trackingIdentifier = preferences.getString(KEY_TRACKING_IDENTIFIER, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_TRACKING_IDENTIFIER, it).apply()
            }
        this.configuration = configuration
        advertisementArea = configuration.applicationDefaultAdvertisementArea
        eventSender = (collectorUrl ?: defaultCollectorUrl)?.let { EventSender(it, configuration.apiKey) }
        logInfo("Tracking initialized for tenant ${configuration.tenantId}")
    }

    /** Points the library's own collector at a host (the library's host can't be reached here). */
    @JvmStatic
    fun useCollector(url: String?) {
        defaultCollectorUrl = url
    }

    fun addLogListener(listener: LogListener) {
        logListeners.add(listener)
    }

    /**
     * Sends the event with the current state; before initialize, or without a collector, events are dropped with a warning.
     */
    internal fun reportEvent(event: Event) {
        val configuration = configuration
        val sender = eventSender
        if (configuration == null || sender == null) {
            logWarn("Tracking is not initialized, event ${event.name} dropped")
            return
        }
        val state = mapOf(
            "tenantId" to configuration.tenantId,
            "trackingIdentifier" to trackingIdentifier,
            "applicationRootPath" to configuration.trackingAppRootPath,
            "advertisementSite" to configuration.trackingAdsSite,
            "advertisementArea" to advertisementArea,
            "ssoSystemName" to ssoSystemName,
            "userId" to userId,
            "userEmail" to userEmail,
            "isActiveSubscriber" to isActiveSubscriber
        )
        if (isDebugMode) {
            logDebug("Sending event ${event.name}: ${event.parameters}")
        }
        sender.send(event, state)
    }

    internal fun logDebug(message: String) = logListeners.forEach { it.debug(message) }

    internal fun logInfo(message: String) = logListeners.forEach { it.info(message) }

    internal fun logWarn(message: String) = logListeners.forEach { it.warn(message) }

    internal fun logError(message: String) = logListeners.forEach { it.error(message) }
}

package com.ixrilio.android.player.internal.analytics.legacy

import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.analytics.legacy.model.LegacyEventType
import com.ixrilio.android.player.internal.network.model.Config2
import app.analytics2.LegacyAnalyticsEvent
import com.ixrilio.android.player.internal.analytics.EventQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.media.AppLogger

/**
 * Events are queued when no active scope exists and dispatched once flushQueue runs with a scope
 * that can launch them.
 */
internal class LegacyAnalyticsService(
    private val legacyAnalyticsRepository: LegacyEventSender,
    scope: CoroutineScope? = null
) {
    private var scope: CoroutineScope? = scope

    // Store last mediaId per event type. Used to prevent spamming display/view with the same video on start, only send events on change.
    private val lastMediaIds = mutableMapOf<LegacyEventType, String>()
    private val eventQueue = EventQueue<LegacyAnalyticsEvent>()
    private val trackedTypes = listOf(
        LegacyEventType.DISPLAY,
        LegacyEventType.VIEW,
    )

    /**
     * Track a [LegacyEventType] using the provided [player] info and clip [config].
     */
    fun track(eventName: LegacyEventType, player: AbstractPlayerController<*>, config: Config2) {
        val mediaId = config.metadata?.mediaId

        if (!shouldTrack(eventName, mediaId)) {
            AppLogger.debug(TAG, "Not tracking duplicate event")
            return
        }

        val event = LegacyAnalyticsEvent(eventName, player, config)
        // A null id is remembered as an empty string, so the next null id still counts as a
        // change.
        lastMediaIds[eventName] = config.metadata?.mediaId ?: ""
        enqueue(event)
    }

    /**
     * Assigns a new coroutine scope to the service.
     */
    fun setScope(scope: CoroutineScope?) {
        this.scope = scope
    }

    /**
     * Forgets the remembered media ids and sends the queued events.
     */
    fun clear() {
        // After clearing, the next DISPLAY or VIEW is sent even for the same media.
        lastMediaIds.clear()
        flushQueue()
    }

    /**
     * With the default of 3 attempts, the waits after failures are 500, 1000 and 2000 ms, so a
     * final failure still waits before giving up.
     */
    private suspend fun sendWithRetry(event: LegacyAnalyticsEvent, maxRetryCount: Int = 3) {
        var retry = 0
        var delayTime = 500L

        while (retry < maxRetryCount) {
            AppLogger.debug(
                TAG,
                "Network attempt number ${retry + 1} for event: ${event.name}"
            )
            val success = legacyAnalyticsRepository.send(event)
            if (success) break
            retry++
            delay(delayTime)
            // Doubling keeps the backoff exponential; it stays far from overflow at these retry
            // counts.
            delayTime *= 2
        }
    }

    /**
     * Queues [event] for later dispatch and attempts to flush immediately when the
     * coroutine scope is ready.
     */
    private fun enqueue(event: LegacyAnalyticsEvent) {
        eventQueue.add(event)

        // A cancelled scope would silently drop launched coroutines, so only an active one
        // triggers a flush.
        val activeScope = scope?.takeIf { it.isActive }
        if (activeScope != null) {
            flushQueue()
        } else {
            AppLogger.debug(TAG, "CoroutineScope not ready, events will be sent later")
        }
    }

    /**
     * Only DISPLAY and VIEW are deduplicated. A null new id differs from a remembered empty
     * string, so it is tracked again.
     */
    private fun shouldTrack(eventName: LegacyEventType, newMediaId: String?): Boolean {
        return (eventName !in trackedTypes ||
                lastMediaIds[eventName] == null ||
                lastMediaIds[eventName] != newMediaId)
    }

    private fun flushQueue() {
        val activeScope = scope?.takeIf { it.isActive } ?: return
        // Every queued item is launched on each flush without removing it here, so the queue's own
        // behaviour decides whether events repeat.
        eventQueue.drain().forEach {
            AppLogger.debug(TAG, "Sending legacy event: ${it.name}")
            // Only an active scope reaches this point, so each logged send is launched.
            activeScope.launch {
                sendWithRetry(it)
            }
        }
    }

    private companion object {
        const val TAG = "LegacyAnalyticsService"
    }
}

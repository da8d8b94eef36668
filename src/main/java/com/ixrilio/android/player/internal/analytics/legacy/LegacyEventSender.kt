package com.ixrilio.android.player.internal.analytics.legacy

import com.ixrilio.android.player.internal.network.NetworkApi
import event.AnalyticsEvent

/**
 * Responsible for dispatching legacy analytics events over the network.
 */
internal class LegacyEventSender {

    /**
     * Sends the provided [AnalyticsEvent].
     *
     * @param message The [AnalyticsEvent] that should be transmitted.
     * @return `true` when sending succeeded, `false` otherwise.
     */
    suspend fun send(message: AnalyticsEvent): Boolean {
        // The result is passed through unchanged, and a false return is what makes the service
        // retry.
        return NetworkApi.trackEvent(message)
    }
}

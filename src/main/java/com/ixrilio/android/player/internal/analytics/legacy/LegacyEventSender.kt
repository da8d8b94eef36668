package com.ixrilio.android.player.internal.analytics.legacy

import com.ixrilio.android.player.internal.network.NetworkApi
import app.analytics2.LegacyAnalyticsEvent

/**
 * Responsible for dispatching legacy analytics events over the network.
 */
internal class LegacyEventSender {

    /**
     * Sends the provided [LegacyAnalyticsEvent].
     *
     * @param message The [LegacyAnalyticsEvent] that should be transmitted.
     * @return `true` when sending succeeded, `false` otherwise.
     */
    suspend fun send(message: LegacyAnalyticsEvent): Boolean {
        // The result is passed through unchanged, and a false return is what makes the service
        // retry.
        return NetworkApi.trackEvent(message)
    }
}

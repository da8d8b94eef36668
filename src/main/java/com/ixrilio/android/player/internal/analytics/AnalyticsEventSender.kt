/*
 * Forwards a batch of analytics events to NetworkApi and returns its Boolean result.
 */
package com.ixrilio.android.player.internal.analytics

import app.analytics.event.AnalyticEvent
import com.ixrilio.android.player.internal.network.NetworkApi

internal class AnalyticsEventSender {
    suspend fun sendEvents(events: List<AnalyticEvent>): Boolean = NetworkApi.sendEvents(events)
}

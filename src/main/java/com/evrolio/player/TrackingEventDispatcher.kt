/*
 * Sends each PlayerEvent to every sink in a fixed list, in list order: first EvroLioSink, then
 * GemiusSink, which is built from the app context and config.
 */
package com.evrolio.player

import app.analytics.AnalyticsSink
import app.analytics.GemiusSink
import app.analytics.EvroLioSink
import android.content.Context
import evrolio.config.PlayerConfig
import app.tracking2.PlayerEvent

class TrackingEventDispatcher(appContext: Context, config: PlayerConfig) {
    private val senders: List<AnalyticsSink> = listOf(
        EvroLioSink(),
        GemiusSink(appContext, config)
    )

    fun sendEvent(event: PlayerEvent) {
        senders.forEach { it.sendEvent(event) }
    }
}

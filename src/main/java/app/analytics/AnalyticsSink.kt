/*
 * Contract for an analytics backend that is handed player events through sendEvent.
 */
package app.analytics

import app.tracking2.PlayerEvent

internal interface AnalyticsSink {

    fun sendEvent(event: PlayerEvent)
}

/*
 * Wraps a list of analytic events as a single request object.
 */
package app.analytics3

import app.analytics.event.AnalyticEvent

internal data class AnalyticsEventsRequest(
    val events: List<AnalyticEvent>
)

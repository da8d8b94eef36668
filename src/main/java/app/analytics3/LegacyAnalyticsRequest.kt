package app.analytics3

import app.analytics2.AnalyticsEvent

/**
 * Holds exactly one event of the analytics2 type, unlike the batched request.
 */
data class LegacyAnalyticsRequest(
    val event: AnalyticsEvent,
)

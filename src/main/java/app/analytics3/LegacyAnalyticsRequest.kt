/*
 * Wraps exactly one legacy analytics event as a request object.
 */
package app.analytics3

import app.analytics2.LegacyAnalyticsEvent

internal data class LegacyAnalyticsRequest(
    val event: LegacyAnalyticsEvent,
)

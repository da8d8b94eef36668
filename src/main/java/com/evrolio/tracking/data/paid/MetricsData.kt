package com.evrolio.tracking.data.paid

/**
 * State of the metered paywall counter.
 */
data class MetricsData(
    val meterName: String?,
    val viewsLeft: Int,
    val maxViews: Int
)

package com.evrolio.tracking

/**
 * Stops keep-alive events for the current content, e.g. while its screen is not shown.
 */
fun EvroLioTracking.pauseContentKeepAliveTracking() {
    contentPerformanceMonitor.pause()
}

/**
 * Continues keep-alive events for the current content after a pause.
 */
fun EvroLioTracking.resumeContentKeepAliveTracking() {
    contentPerformanceMonitor.resume()
}

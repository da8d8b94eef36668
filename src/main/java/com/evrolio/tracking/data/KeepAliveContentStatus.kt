package com.evrolio.tracking.data

/**
 * How far the user has scrolled the content, and how large it is, at one keep-alive measurement.
 */
data class KeepAliveContentStatus(
    val scrollOffsetPx: Int,
    val contentSize: ContentSize
)

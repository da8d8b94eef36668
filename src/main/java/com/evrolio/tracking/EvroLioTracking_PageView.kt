package com.evrolio.tracking

import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.data.ContentPageViewSource
import com.evrolio.tracking.delegate.EvroLioTrackingKeepAliveDataSource
import com.evrolio.tracking.internal.Event

/**
 * Reports a page view of a list screen; an empty path falls back to the configured default
 * structure path.
 */
fun EvroLioTracking.reportPageView(currentStructurePath: List<String>, partiallyReloaded: Boolean) {
    reportEvent(
        Event(
            "PageViewEvent",
            mapOf(
                "structurePath" to structurePath(currentStructurePath),
                "isPartiallyReloaded" to partiallyReloaded
            )
        )
    )
}

/**
 * Reports a page view of content and starts its keep-alive events, which ask the data source for
 * the content's scroll state.
 */
fun EvroLioTracking.reportContentPageView(
    contentMetadata: ContentMetadata,
    contentPageViewSource: ContentPageViewSource,
    pathToContentViewParamLink: List<String>,
    isPartiallyReloaded: Boolean,
    dataSourceDelegate: EvroLioTrackingKeepAliveDataSource
) {
    reportEvent(
        Event(
            "ContentPageViewEvent",
            mapOf(
                "contentMetadata" to contentMetadata,
                "contentPageViewSource" to contentPageViewSource,
                "structurePath" to structurePath(pathToContentViewParamLink),
                "isPartiallyReloaded" to isPartiallyReloaded
            )
        )
    )
    contentPerformanceMonitor.start(contentMetadata, dataSourceDelegate)
}

private fun EvroLioTracking.structurePath(path: List<String>): List<String> =
    path.ifEmpty { configuration?.defaultStructurePath.orEmpty() }

package com.evrolio.tracking.delegate

import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.data.KeepAliveContentStatus

/**
 * Supplies the current state of the displayed content each time a keep-alive event is sent.
 */
interface EvroLioTrackingKeepAliveDataSource {
    fun evroLioTrackingDidAskForKeepAliveContentStatus(
        evroLioTracking: EvroLioTracking,
        contentMetadata: ContentMetadata
    ): KeepAliveContentStatus
}

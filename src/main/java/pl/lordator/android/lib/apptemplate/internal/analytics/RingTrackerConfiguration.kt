/*
 * Holds the EvroLio tracking configuration and an advertisement site name for RingTracker.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics

import com.evrolio.tracking.data.EvroLioTrackingConfiguration

class RingTrackerConfiguration(
    val trackingConfiguration: EvroLioTrackingConfiguration,
    val applicationAdvertisementSite: String
)

/*
 * Adapts the generic Tracker interface to Gemius. Supported and ignored event maps are built once
 * from the constructor's definitions, initialize creates the Gemius instance, and each tracking
 * call wraps the event in a GemiusEvent with a page-view type. Until initialize runs, gemius is
 * null and every tracking call is dropped.
 */
package pl.lordator.android.appcoral.internal.analytics.gemius

import android.app.Application

import com.gemius.sdk.audience.BaseEvent

import pl.lordator.android.lib.analytics.onet.Tracker
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.analytics.onet.event.EventDef
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents

internal open class GemiusTracker(
    supportedEvents: Array<EventDef>?,
    private val hitCollectorHost: String,
    private val scriptIdentifier: String
) : Tracker {

    private val supportedEvents = SupportedEvents.createEventsMap(supportedEvents)
    private val ignoredEvents = SupportedEvents.createIgnoredEventsMap(supportedEvents)
    override fun getSupportedEvents() = supportedEvents
    override fun getIgnoredEvents() = ignoredEvents
    private var gemius: Gemius? = null

    override fun initialize(application: Application, analyticsConfiguration: AnalyticsConfiguration) {
        gemius = Gemius(application, analyticsConfiguration, hitCollectorHost, scriptIdentifier)
    }

    override fun trackApplicationLifecycle(lifecycleEvent: Event) {
        // Only APPLICATION_LAUNCHED counts as a full page view; every other lifecycle event, and
        // every event through trackEvent, is sent as a partial page view.
        if ("APPLICATION_LAUNCHED" == lifecycleEvent.name) {
            gemius?.trackEvent(GemiusEvent(BaseEvent.EventType.FULL_PAGEVIEW, lifecycleEvent))
        } else {
            gemius?.trackEvent(GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, lifecycleEvent))
        }
    }

    override fun trackEvent(event: Event) {
        gemius?.trackEvent(GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, event))
    }
}

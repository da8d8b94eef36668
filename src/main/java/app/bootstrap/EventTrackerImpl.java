/*
 * Forwards every analytics event this tracker receives to AnalyticsTrackers.trackEvent, adding
 * nothing.
 */
package app.bootstrap;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;

public final class EventTrackerImpl implements Tracker {
    @Override
    public final void trackEvent(Event event) {
        AnalyticsTrackers.trackEvent(event);
    }
}

/*
 * Sends widget analytics events through an Analytics tracker. Each event is tagged with category
 * "Dailyneeds", an action parameter that defaults to Click, and a name. Subclasses only supply
 * getWidgetName, which prefixes most event names.
 */
package pl.lordator.lib.dailyneeds.core.internal.analytics;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;

public abstract class AnalyticsProvider {

    private Analytics analytics;

    private static final String PARAM_ACTION = "GoogleTrackerAction";

    private static final String PARAM_CATEGORY = "GoogleTrackerCategory";

    public void trackEvent(String name) {
        trackEvent(name, DailyNeedsAnalyticsCustomEvents.Action.CLICK);
    }

    public void trackEvent(String name, String action) {
        Tracker tracker = analytics;
        // A null Analytics passed to the constructor turns every tracking call into a no-op.
        if (tracker != null) {
            tracker.trackEvent(
                Event.builder()
                    .parameter(PARAM_CATEGORY, "Dailyneeds")
                    .parameter(PARAM_ACTION, action)
                    .name(name)
                    .build()
            );
        }
    }

    public void trackAutolocationClicked() {
        // A widget name of "AIR" yields the event name "AIR_WIDGET_AUTOLOCATION" with action
        // Click.
        trackEvent(getWidgetName() + DailyNeedsAnalyticsCustomEvents.Suffix.WIDGET_AUTOLOCATION);
    }

    public abstract String getWidgetName();

    public void trackLocationPickerClicked() {
        trackEvent(getWidgetName() + DailyNeedsAnalyticsCustomEvents.Suffix.WIDGET_LOCATION_PICKER);
    }

    public void trackPollutionNotificationShown() {
        // This event ignores the widget name and uses a fixed name.
        trackEvent(DailyNeedsAnalyticsCustomEvents.Name.POLLUTION_NOTIFICATION_SHOW);
    }

    public void trackWidgetClicked() {
        trackEvent(getWidgetName() + DailyNeedsAnalyticsCustomEvents.Suffix.WIDGET_TAP);
    }

    public void trackWidgetView() {
        // Only the view event overrides the action, sending View instead of Click.
        trackEvent(getWidgetName() + DailyNeedsAnalyticsCustomEvents.Suffix.WIDGET_VIEW, DailyNeedsAnalyticsCustomEvents.Action.VIEW);
    }

    public AnalyticsProvider(Analytics analytics) {
        this.analytics = analytics;
    }
}

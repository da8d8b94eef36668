/*
 * String constants for analytics events: suffixes appended to a widget name, values for the action
 * parameter, and one standalone event name.
 */
package pl.lordator.lib.dailyneeds.core.internal.analytics;

public interface DailyNeedsAnalyticsCustomEvents {


    interface Suffix {

        String WIDGET_TAP = "_WIDGET_TAP";
        String WIDGET_LOCATION_PICKER = "_WIDGET_LOCATION_PICKER";
        String WIDGET_VIEW = "_WIDGET_VIEW";
        String WIDGET_AUTOLOCATION = "_WIDGET_AUTOLOCATION";
    }

    interface Action {

        String CLICK = "Click";
        String VIEW = "View";
    }

    interface Name {
        String POLLUTION_NOTIFICATION_SHOW = "POLLUTION_NOTIFICATION_SHOW";
    }


}

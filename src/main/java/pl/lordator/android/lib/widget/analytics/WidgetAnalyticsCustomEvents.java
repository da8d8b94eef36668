/*
 * Holds analytics event names: fixed names sent as they are, and prefixes that AnalyticsProvider
 * joins with a layout type name.
 */
package pl.lordator.android.lib.widget.analytics;

public interface WidgetAnalyticsCustomEvents {

    interface Name {

        String DETAIL_FROM_WIDGET = "DETAIL_FROM_WIDGET";
        String WIDGET_ARROW_BACK = "WIDGET_ARROW_BACK";
        String WIDGET_ARROW_FORWARD = "WIDGET_ARROW_FORWARD";
    }

    interface Prefix {
        String WIDGET = "WIDGET_";
        String WIDGET_REFRESH = "WIDGET_REFRESH_";
    }
}

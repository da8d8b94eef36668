/*
 * Sends widget analytics events through the Tracker from an injected WidgetConfiguration. Each
 * event carries fixed category and action parameters and a name that is either a constant or a
 * prefix joined with the widget's layout type name. Refresh tracking first resolves the layout
 * type through WidgetLayoutPicker and stops when there is none. The once-per-day variant also
 * reads and writes a per-widget timestamp in WidgetConfigStorage. If the configuration or its
 * tracker is missing, every send quietly does nothing.
 */
package pl.lordator.android.lib.widget.analytics;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.WidgetAnalyticsCustomEvents.Name;
import pl.lordator.android.lib.widget.analytics.WidgetAnalyticsCustomEvents.Prefix;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

@Singleton
public class AnalyticsProvider {

    /**
     * May be null; trackEvent then drops every event rather than failing.
     */
    @Inject @Nullable public WidgetConfiguration widgetConfiguration;

    @Inject public WidgetConfigStorage widgetConfigStorage;

    @Inject public WidgetLayoutPicker widgetLayoutPicker;

    @Inject
    public AnalyticsProvider() {

    }

    /**
     * TimeUnit conversion truncates toward zero, so 47 hours gives 1 and 23 hours gives 0. A d2
     * earlier than d1 gives zero or a negative count.
     */
    private long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        return diffDays;
    }

    private Date getNowDate() {
        return new Date();
    }

    /**
     * True when no date is stored yet or at least 24 hours have passed. A date saved at 10:00 and
     * checked at 09:00 the next morning gives 0 days, so this returns false.
     */
    private boolean hasNotifyAboutRefreshOnceOfDay(int widgetId) {
        Date dateWidgetRefreshOnceOfDay = widgetConfigStorage.getDateWidgetRefreshOnceOfDay(widgetId);

        return dateWidgetRefreshOnceOfDay == null || getDifferenceDays(dateWidgetRefreshOnceOfDay, getNowDate()) > 0;
    }

    /**
     * Prefix plus the enum constant name, so a constant FOO yields "WIDGET_FOO".
     */
    private String prepareRefreshOnceOfDayTrackName(WidgetLayoutType widgetLayoutType) {
        StringBuilder sb = new StringBuilder();
        sb.append(Prefix.WIDGET).append(widgetLayoutType.name());

        return sb.toString();
    }

    private String prepareRefreshTrackName(WidgetLayoutType widgetLayoutType) {
        StringBuilder sb = new StringBuilder();
        sb.append(Prefix.WIDGET_REFRESH).append(widgetLayoutType.name());

        return sb.toString();
    }

    private void saveNotifyAboutRefreshOnceOfDay(int widgetId) {
        widgetConfigStorage.saveDateWidgetRefreshOnceOfDay(widgetId, getNowDate());
    }

    /**
     * All events share the same category and action parameters and differ only by name.
     */
    private void trackEvent(String eventName) {
        if (this.widgetConfiguration == null) {
            return;
        }

        Tracker analytics = this.widgetConfiguration.getAnalytics();
        if (analytics == null) {
            return;
        }

        analytics.trackEvent(Event.builder()
            .parameter("GoogleTrackerCategory", "Widget")
            .parameter("GoogleTrackerAction", "View")
            .name(eventName)
            .build()
        );
    }

    public void trackDetailFromWidget() {
        trackEvent(Name.DETAIL_FROM_WIDGET);
    }

    public void trackRefreshOnceOfDay(int widgetId) {
        WidgetLayoutType widgetLayoutType = this.widgetLayoutPicker.getWidgetLayoutType(widgetId);
        if (widgetLayoutType == null) {
            return;
        }

        // Any result above zero days lets the event through, so events are at least 24 hours apart
        // per widget.
        if (!hasNotifyAboutRefreshOnceOfDay(widgetId)) {
            return;
        }

        // The date is saved before sending, so it is recorded even when trackEvent drops the event
        // for a missing configuration or tracker.
        saveNotifyAboutRefreshOnceOfDay(widgetId);

        trackEvent(prepareRefreshOnceOfDayTrackName(widgetLayoutType));
    }

    public void trackWidgetArrowBack() {
        trackEvent(Name.WIDGET_ARROW_BACK);
    }

    public void trackWidgetArrowForward() {
        trackEvent(Name.WIDGET_ARROW_FORWARD);
    }

    /**
     * Unlike the daily variant, this sends on every call with no stored date.
     */
    public void trackWidgetRefresh(int widgetId) {
        WidgetLayoutType widgetLayoutType = this.widgetLayoutPicker.getWidgetLayoutType(widgetId);
        if (widgetLayoutType == null) {
            return;
        }

        trackEvent(prepareRefreshTrackName(widgetLayoutType));
    }
}

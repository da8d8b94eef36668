/*
 * Stand-in for io.piano.android.composer.model.events.Meter of the Piano SDK (io.piano.android),
 * which is not served here: the metered-access counters a composer event carries. Only the fields
 * the app reads.
 */
package io.piano.android.composer.model.events;

public class Meter {

    private final String meterName;
    private final int viewsLeft;
    private final int maxViews;

    public Meter(String meterName, int viewsLeft, int maxViews) {
        this.meterName = meterName;
        this.viewsLeft = viewsLeft;
        this.maxViews = maxViews;
    }

    public String getMeterName() {
        return meterName;
    }

    public int getViewsLeft() {
        return viewsLeft;
    }

    public int getMaxViews() {
        return maxViews;
    }
}

/*
 * Forwards every scroll-position change of the tracked view to recordScroll. Because the tracker's
 * own lastScale is passed, these events never count as a scale change.
 */
package app.tracking;

import android.view.View;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final WebViewScrollTracker tracker;

    public ScrollListener(WebViewScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pass the current scroll coordinates with the cached scale.
        tracker.recordScroll(tracker.lastScale, scrollX, scrollY);
    }
}

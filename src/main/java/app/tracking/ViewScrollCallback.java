/*
 * Turns a scale notification into a recordScroll call with the new scale and the view's current
 * scroll offsets; oldScale is not used.
 */
package app.tracking;

import android.view.View;

import app.view.monitor.ScrollCallback;

public final class ViewScrollCallback implements ScrollCallback {
    public final WebViewScrollTracker tracker;

    public ViewScrollCallback(WebViewScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScroll(float oldScale, float newScale) {
        WebViewScrollTracker t = tracker;

        View view = t.viewRef.get();
        // Once the WebView has been collected, nothing is recorded.
        if (view == null) {
            return;
        }

        // Record scroll using actual scroll positions
        t.recordScroll(newScale, view.getScrollX(), view.getScrollY());
    }
}

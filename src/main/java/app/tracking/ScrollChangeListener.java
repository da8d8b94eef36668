/*
 * Handles scroll events for the tracker. Under the tracker's lock it first finds the tracked
 * scroll views that moved far enough since their recorded position. It then refreshes the info of
 * every tracked view whose scroll parent is one of them. The scrolledViews set is only scratch
 * space within one call.
 */
package app.tracking;

import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvibex.library.StringResources;

import java.util.HashSet;
import java.util.Map;

import app.support.helpers.AppLogger;
import midanor.SecureViewInfo;
import midanor.SecureViewManager;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SecureViewManager tracker;
    public final HashSet scrolledViews;

    public ScrollChangeListener(SecureViewManager tracker) {
        this.tracker = tracker;
        this.scrolledViews = new HashSet();
    }

    @Override
    public void onScrollChanged() {
        try {
            // Cleared at the start and the end, so no View references stay in the set between
            // callbacks.
            this.scrolledViews.clear();
            synchronized (this.tracker.lock) {
                // collect scroll views that moved by at least twoDpInPx since their last recorded position
                for (Object item : this.tracker.scrollViewToInfoMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Point lastPoint = ((ViewState) entry.getValue()).lastPoint;
                    View view = (View) entry.getKey();
                    if (lastPoint != null) {
                        int scrollX = view.getScrollX();
                        int scrollY = view.getScrollY();
                        // Movement is the larger of the horizontal and vertical change; for
                        // example, last (0,100) and now (3,104) gives max(3,4)=4.
                        int delta = Math.max(Math.abs(scrollX - lastPoint.x), Math.abs(scrollY - lastPoint.y));
                        // The threshold is computed from the app context the first time it is
                        // needed.
                        if (this.tracker.twoDpInPx == null) {
                            this.tracker.updateDensity(StringResources.getInstance().getAppContext());
                        }

                        // Skipped views keep their old lastPoint, so several small scrolls add up
                        // until together they reach the threshold.
                        if (delta < this.tracker.twoDpInPx) {
                            continue;
                        }
                    }

                    // A view with no recorded point counts as scrolled and gets its first baseline
                    // here.
                    if (lastPoint == null) {
                        lastPoint = new Point();
                        ((ViewState) entry.getValue()).lastPoint = lastPoint;
                    }

                    lastPoint.x = view.getScrollX();
                    lastPoint.y = view.getScrollY();
                    this.scrolledViews.add(view);
                }

                // update views whose scroll parent was among the scrolled ones
                for (Object item : this.tracker.viewToInfoMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ((SecureViewInfo) entry.getValue()).updateScrollParent();
                    // The scroll parent is refreshed just before it is read, so the match uses the
                    // current parent.
                    View scrollParent = ((SecureViewInfo) entry.getValue()).getScrollParent();
                    if (scrollParent != null && this.scrolledViews.contains(scrollParent)) {
                        this.tracker.updateViewInfo((View) entry.getKey(), (RegionHistory) entry.getValue());
                    }
                }
            }
            this.scrolledViews.clear();
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("j", "Failed to register touch event.", e);
        }
    }
}

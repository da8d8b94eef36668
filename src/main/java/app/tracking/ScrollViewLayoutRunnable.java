/*
 * Deferred refresh of one tracked scroll view's info, run under the manager's lock so it does not
 * interleave with other code holding that lock.
 */
package app.tracking;

import android.view.View;

import app.support.helpers.AppLogger;

public final class ScrollViewLayoutRunnable implements Runnable {
    public final ScrollViewTracker owner;
    public final View view;

    public ScrollViewLayoutRunnable(ScrollViewTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            Object lock = this.owner.manager.lock;
            synchronized (lock) {
                ViewState oldState = (ViewState) this.owner.manager.scrollViewToInfoMap.get(this.view);
                // A view no longer in scrollViewToInfoMap is only logged as a warning; otherwise
                // its entry is passed to updateViewInfo.
                if (oldState == null) {
                    AppLogger.logWarning("j", "Didn't find scroll view in mScrollViewToInfoMap map in mScrollViewLayoutChangeListener.");
                } else {
                    this.owner.manager.updateViewInfo(this.view, (RegionHistory) this.owner.manager.scrollViewToInfoMap.get(this.view));
                }

            }

        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("j", "Failed to handle ScrollView layout change event.", e);
        }
    }
}

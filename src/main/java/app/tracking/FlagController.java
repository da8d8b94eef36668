/*
 * Switches the tracker's visibleFlag and hiddenFlag on lifecycle events, locking each flag on
 * itself as the tracker's readers do.
 */
package app.tracking;

import app.view.monitor.EventMarker;

public final class FlagController implements EventMarker {
    public final WebViewScrollTracker tracker;

    public FlagController(WebViewScrollTracker tracker) {
        this.tracker = tracker;
    }

    public void pause() {
        synchronized (tracker.visibleFlag) {
            tracker.visibleFlag.setEnabled(false);
        }
    }

    public void resume() {
        synchronized (tracker.visibleFlag) {
            tracker.visibleFlag.setEnabled(true);
        }
    }

    /**
     * updateEnabled stamps hiddenFlag's time without changing its state; turning visibleFlag off
     * stamps it too if it was on, since its mode is OnFalse.
     */
    public void markScrollStopped() {
        synchronized (tracker.hiddenFlag) {
            tracker.hiddenFlag.updateEnabled(true);
        }

        synchronized (tracker.visibleFlag) {
            tracker.visibleFlag.setEnabled(false);
        }
    }
}

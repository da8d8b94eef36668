/*
 * Receives layout changes and updates the tracker at once, then again later through a posted
 * DelayedLayoutChange, and finally refreshes the secure view for the same view.
 */
package app.tracking;

import android.view.View;

import com.jalvibex.library.StringResources;

import app.support.helpers.AppLogger;
import app.support.helpers.ThreadUtils;
import midanor.SecureViewManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final SecureViewManager tracker;

    public LayoutChangeListener(SecureViewManager tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // A view whose right or bottom edge is zero skips the keyboard-frame update; the rest
            // of the handling still runs.
            if (right != 0 && bottom != 0) {
                this.tracker.updateKeyboardFrame(view, StringResources.getInstance().getDeviceInfo().x(StringResources.getInstance().getAppContext()));
            }

            this.tracker.lastActivityTime = System.currentTimeMillis();
            this.tracker.updateViewInfo(view, (RegionHistory) this.tracker.viewToInfoMap.get(view));
            // The posted copy repeats the info update after the current event, using the bounds
            // passed here.
            ThreadUtils.post(new DelayedLayoutChange(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
            SecureViewManager.refreshSecureView(this.tracker, view);
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("j", "Failed to register touch event.", e);
        }

    }
}

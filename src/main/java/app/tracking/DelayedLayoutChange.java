/*
 * Deferred half of a layout-change event: it keeps the view, its new and old edges and the
 * listener that saw the change. When run, it marks tracker activity, refreshes the view's tracked
 * info and then hands both sets of bounds to that info.
 */
package app.tracking;

import android.view.View;

import app.support.helpers.AppLogger;
import midanor.SecureViewInfo;

public final class DelayedLayoutChange implements Runnable {
    public final LayoutChangeListener listener;
    public final View view;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int oldLeft;
    public final int oldTop;
    public final int oldRight;
    public final int oldBottom;

    public DelayedLayoutChange(LayoutChangeListener listener, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.listener = listener;
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.oldLeft = oldLeft;
        this.oldTop = oldTop;
        this.oldRight = oldRight;
        this.oldBottom = oldBottom;
    }

    @Override
    public void run() {
        View view = this.view;
        LayoutChangeListener listener = this.listener;

        try {
            listener.tracker.lastActivityTime = System.currentTimeMillis();
            SecureViewInfo oldState = (SecureViewInfo) listener.tracker.viewToInfoMap.get(view);
            // The info is refreshed before handleLayoutChange runs; a view with no entry in
            // viewToInfoMap still reaches updateViewInfo with null but skips the layout handling.
            listener.tracker.updateViewInfo(view, oldState);
            if (oldState != null) {
                oldState.handleLayoutChange(this.left, this.top, this.right, this.bottom, this.oldLeft, this.oldTop, this.oldRight, this.oldBottom);
            }
        } catch (Exception | OutOfMemoryError e) {
            // Errors, including running out of memory, are logged so a failing update does not
            // escape the posted runnable.
            AppLogger.logError("j", "Failed to handle layout change event.", e);
        }

    }
}

package app.tracking;

import android.view.View;

import app.support.helpers.ThreadUtils;
import midanor.SecureViewManager;

/**
 * When a tracked scroll view is laid out anew, its info is refreshed on the main thread.
 */
public final class ScrollViewTracker implements View.OnLayoutChangeListener {
    public final SecureViewManager manager;

    public ScrollViewTracker(SecureViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ThreadUtils.post(new ScrollViewLayoutRunnable(this, v));
    }
}

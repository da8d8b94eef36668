/*
 * Reacts to scroll events in the view tree by enabling the capturer's medium throttle, updating it
 * while holding that throttle object's monitor.
 */
package app.capture;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ViewFrameCapturer recorder;

    public ScrollChangeListener(ViewFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onScrollChanged() {
        synchronized (recorder.mediumThrottle) {
            recorder.mediumThrottle.updateEnabled(true);
        }
    }
}

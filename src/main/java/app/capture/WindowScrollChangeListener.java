package app.capture;

import android.view.ViewTreeObserver;

public final class WindowScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final WindowFrameCapturer recorder;

    public WindowScrollChangeListener(WindowFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onScrollChanged() {
        // Synchronized on mediumThrottle so invalidation does not race a capture reading it.
        synchronized (recorder.mediumThrottle) {
            recorder.mediumThrottle.updateEnabled(true);
        }
    }
}

package app.capture;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener2 implements ViewTreeObserver.OnScrollChangedListener {

    public final WindowFrameCapturer recorder;

    public ScrollChangeListener2(WindowFrameCapturer recorder) {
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

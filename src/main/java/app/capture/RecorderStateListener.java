/*
 * Forwards the overlay's active state to the capturer's frame throttle, switching that throttle
 * while holding the throttle object's monitor.
 */
package app.capture;

import app.touch.OverlayCallback;

public final class RecorderStateListener implements OverlayCallback {

    public final ViewFrameCapturer recorder;

    public RecorderStateListener(ViewFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onStateChanged(boolean isActive) {
        synchronized (recorder.frameThrottle) {
            recorder.frameThrottle.setEnabled(isActive);
        }
    }
}

package app.capture;

import com.jalvibex.library.c_2;

import app.recorder.CaptureMode;
import app.support.helpers.ThreadUtils;

/**
 * Runs one window capture pass, or retries later if the capture lock is busy.
 */
public final class PositionUpdater implements Runnable {

    public final WindowFrameCapturer capturer;

    public PositionUpdater(WindowFrameCapturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public void run() {
        CaptureMode target = CaptureMode.Video;
        if (!c_2.v().J().tryLock()) {
            long delay = CaptureComponent.nextFrameDelay(null);
            // Waits one frame delay rather than blocking the caller on the lock.
            ThreadUtils.waitFor(capturer.retryLock, delay);
        } else {
            try {
                capturer.captureWindows(target);
            } finally {
                // Window infos are cleared even when the capture throws.
                capturer.resetWindowInfos();
                c_2.v().J().unlock();
            }
        }
    }
}

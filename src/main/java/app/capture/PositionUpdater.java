/*
 * Runs one Video-mode window capture when the shared frame lock is free, then resets window infos
 * and unlocks. When the lock is busy, it waits on retryLock for the next frame delay instead of
 * blocking.
 */
package app.capture;

import com.jalvibex.library.StringResources;

import app.recorder.CaptureMode;
import app.support.helpers.ThreadUtils;

public final class PositionUpdater implements Runnable {

    public final WindowFrameCapturer capturer;

    public PositionUpdater(WindowFrameCapturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public void run() {
        CaptureMode target = CaptureMode.Video;
        if (!StringResources.getInstance().getFrameLock().tryLock()) {
            long delay = CaptureComponent.nextFrameDelay(null);
            ThreadUtils.waitFor(capturer.retryLock, delay);
        } else {
            try {
                capturer.captureWindows(target);
            } finally {
                capturer.resetWindowInfos();
                StringResources.getInstance().getFrameLock().unlock();
            }
        }
    }
}

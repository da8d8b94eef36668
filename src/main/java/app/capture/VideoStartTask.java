/*
 * Runnable that captures the next video frame only if the frame lock is free right now. If another
 * thread holds the lock it posts the capturer's invalidate task again with the default delay,
 * instead of blocking the posting thread.
 */
package app.capture;

import app.recorder.CaptureMode;
import app.support.helpers.ThreadUtils;

public final class VideoStartTask implements Runnable {

    public final ViewFrameCapturer recorder;

    public VideoStartTask(ViewFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        CaptureMode mode = CaptureMode.Video;
        ViewFrameCapturer recorder = this.recorder;
        if (!com.jalvibex.library.StringResources.getInstance().getFrameLock().tryLock()) {
            long timestamp = CaptureComponent.nextFrameDelay(null);
            ThreadUtils.postDelayed(recorder.invalidateTask, timestamp);
        } else {
            try {
                recorder.obtainNextFrame(mode);
            } finally {
                // Released in finally so a failing capture does not leave the frame lock held.
                com.jalvibex.library.StringResources.getInstance().getFrameLock().unlock();
            }
        }
    }
}

package app.recorder;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.util.DeviceInfoProvider;

import java.nio.ByteBuffer;

import app.capture.ActivityRedrawListener;
import app.capture.ScreenCapture;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;

/**
 * Decides which frames of the video are skipped (left blank) and records where a skip starts and
 * ends as skip-frame events. A frame is skipped while the screen must not be recorded: a secure
 * window or protected activity, the library's own screens, no started activity, the SDK paused
 * (Jalvibex.pause) or low storage.
 */
public final class SkipFrameHandler {
    public final ScreenCapture recorder;
    public final ActivityRedrawListener startRunnable = new ActivityRedrawListener(this);
    /**
     * Null until the first video frame after start or reset; then whether frames are being skipped.
     */
    public Boolean skipping;

    /**
     * Run when an activity is resumed or stopped, so a skip starts or ends at that moment rather
     * than at the next frame.
     */
    public final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            recorder.captureLock.lock();
            try {
                if (recorder.isCapturing && !isEmpty()) {
                    checkFilters(null, null, false, System.currentTimeMillis(), -1, false, CaptureMode.Video, null);
                }
            } catch (Exception e) {
                AppLogger.logError("h", "mFlushSkipFramesRunnable failed", e);
            } finally {
                recorder.captureLock.unlock();
            }
        }
    };

    public SkipFrameHandler(ScreenCapture recorder) {
        this.recorder = recorder;
    }

    public boolean isEmpty() {
        return skipping == null;
    }

    public void reset() {
        skipping = null;
    }

    /**
     * True when the frame is to be skipped. For video frames a change from recording to skipping
     * adds a Start event at the frame time, and the change back an End event.
     */
    public boolean checkFilters(FrameBuffer format, ByteBuffer buffer, boolean blank, long timestamp, int rotation, boolean lowStorage, CaptureMode captureMode, DeviceInfoProvider.f_2 displayBounds) {
        StringResources core = StringResources.getInstance();
        com.jalvibex.library.a_2 lifecycle = core.getActivityCallbacks();
        boolean skip = lowStorage || core.isPaused() || (lifecycle != null && (lifecycle.e() || lifecycle.a() || lifecycle.c() == 0));
        if (captureMode == CaptureMode.Video) {
            boolean wasSkipping = skipping != null && skipping;
            if (skip != wasSkipping) {
                core.getEventBuffers().addSkippedFrame(new SkipFrameEvent(timestamp, skip ? SkipFrameEvent.Type.Start : SkipFrameEvent.Type.End));
            }
            skipping = skip;
        }
        return skip;
    }
}

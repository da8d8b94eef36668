package app.capture;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.PixelCopy;

import com.jalvibex.library.StringResources;

import app.support.helpers.AppLogger;

/**
 * Counts finished PixelCopy requests and completes the frame when the last one arrives.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final WindowFrameCapturer recorder;
    public com.jalvibex.library.h_2 snapshot;
    public Bitmap bitmap;
    public Rect clipBounds;
    public Rect bounds;
    public Point surfaceSize;
    public boolean dropFrames;
    public boolean allowRetry;

    public PixelCopyCallback(WindowFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        WindowFrameCapturer recorder = this.recorder;
        StringResources.getInstance().getFrameLock().lock();

        boolean shouldFinish = false;
        try {
            // Late callbacks after recording stops or after the frame finished are ignored.
            if (!recorder.settings.isCapturing) {
                return;
            }

            int processed = recorder.processedCount;
            int total = recorder.frameCount;
            if (processed >= total) {
                return;
            }

            // With dropFrames, an invalid or empty source turns off the retry instead of
            // dropping the frame (a null lastFrameTime flushes the buffer as it is).
            if (dropFrames && (result == PixelCopy.ERROR_SOURCE_INVALID || result == PixelCopy.ERROR_SOURCE_NO_DATA)) {
                allowRetry = false;
            } else if (result != 0 || total == 0) {
                recorder.lastFrameTime = null;
            }

            // The last pending copy completes the frame
            if ((recorder.processedCount = processed + 1) == total) {
                shouldFinish = true;
                WindowFrameCapturer.captureFrames(recorder);
            }
        } catch (Exception | OutOfMemoryError ex) {
            AppLogger.logError("g", "onPixelCopyFinished failed", ex);
        } finally {
            if (shouldFinish) {
                // The count is reset only by the callback that completed the frame, after
                // captureFrames ran.
                recorder.frameCount = 0;
            }
            StringResources.getInstance().getFrameLock().unlock();
        }
    }
}

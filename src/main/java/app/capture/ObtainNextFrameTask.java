/*
 * Runnable for the view-drawn capture path: under the shared frame lock it schedules the next
 * invalidate pass and then feeds the capturer's bitmap pixels to the host's processFrame. When a
 * frame time exists, the bitmap is copied into the pixel buffer and processed with that time and a
 * false flag. Otherwise the buffer is passed as it is, with the current time and a true flag.
 */
package app.capture;

import com.jalvibex.library.util.DeviceInfoProvider;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.recorder.FrameProcessor;
import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;
import app.support.helpers.ThreadUtils;

public final class ObtainNextFrameTask implements Runnable {

    public final ViewFrameCapturer recorder;

    public ObtainNextFrameTask(ViewFrameCapturer recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        com.jalvibex.library.StringResources.getInstance().getFrameLock().lock();
        try {
            ViewFrameCapturer recorder = this.recorder;
            if (!recorder.settings.isCapturing) {
                // Returning inside the try still runs the finally block, so the frame lock is
                // always released.
                return;
            }
            // The next invalidate is queued before processing, so one failed frame does not stop
            // the capture loop.
            ThreadUtils.postDelayed(recorder.invalidateTask, CaptureComponent.nextFrameDelay(recorder.lastFrameTime));
            com.jalvibex.library.StringResources c_ = com.jalvibex.library.StringResources.getInstance();
            int rotation = c_.getDeviceInfo().D(c_.getAppContext());
            DeviceInfoProvider.f_2 deviceInfo = c_.getDeviceInfo().x(c_.getAppContext());
            if (recorder.lastFrameTime != null) {
                if (recorder.frameState.isStorageHealthy()) {
                    ((Buffer) recorder.pixelBuffer).rewind();
                    recorder.bitmap.copyPixelsToBuffer(recorder.pixelBuffer);
                }
                ViewFrameCapturer capturer = recorder;
                FrameHost host = capturer.host;
                ByteBuffer pixelBuffer = capturer.pixelBuffer;
                FrameBuffer rowLayout = capturer.rowLayout;
                DiskMemoryState frameState = capturer.frameState;
                long timestamp = capturer.lastFrameTime;
                ((FrameProcessor) host)
                        .processFrame(pixelBuffer, rowLayout, frameState, timestamp, false, rotation, deviceInfo);
            } else {
                FrameHost host = recorder.host;
                ByteBuffer pixelBuffer = recorder.pixelBuffer;
                FrameBuffer rowLayout = recorder.rowLayout;
                DiskMemoryState frameState = recorder.frameState;
                long currentTimeMillis = System.currentTimeMillis();
                ((FrameProcessor) host)
                        .processFrame(pixelBuffer, rowLayout, frameState, currentTimeMillis, true, rotation, deviceInfo);
            }
        } catch (Exception | OutOfMemoryError e) {
            // Also catches OutOfMemoryError, so large buffer copies that fail are logged instead
            // of ending the thread.
            AppLogger.logError("l", "mObtainNextFrameRunnable failed", e);
        } finally {
            com.jalvibex.library.StringResources.getInstance().getFrameLock().unlock();
        }
    }
}

/*
 * Runnable that turns the latest full-screen frame held by ScreenFrameBuffers into a processed
 * frame. It snapshots the frame size and times, takes the library-wide frame lock, sizes the
 * square buffers, converts the pixels into the buffer when storage is healthy, and hands the
 * buffer, row layout, storage state and current rotation to the host's processFrame. Nothing runs
 * while capture is off, and any Exception is logged rather than thrown.
 */
package app.capture;

import com.jalvibex.library.JalvibexUnityAdapter;
import com.jalvibex.library.encode.mediacodec.VideoUtilities;
import com.jalvibex.library.util.DeviceInfoProvider;

import java.nio.ByteBuffer;

import app.recorder.FrameProcessor;
import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;

public final class FrameProcessTask implements Runnable {

    public final ScreenFrameBuffers source;

    public FrameProcessTask(ScreenFrameBuffers buffers) {
        this.source = buffers;
    }

    @Override
    public void run() {
        int frameWidth;
        int frameHeight;
        long frameTimestamp;
        long timestamp;
        // Reads the four frame fields once into locals so every later step works from the same
        // size and time values.
        synchronized (this) {
            ScreenFrameBuffers buffers = source;
            frameWidth = buffers.frameWidth;
            frameHeight = buffers.frameHeight;
            frameTimestamp = buffers.frameTimeMs;
            timestamp = buffers.timestamp;
        }
        // The lock is held across buffer preparation and processing and is released in finally,
        // even when capture is off or a step throws.
        com.jalvibex.library.StringResources.getInstance().getFrameLock().lock();
        try {
            if (source.settings.isCapturing) {
                source.frameState.updateFrom(com.jalvibex.library.StringResources.getInstance());

                // The buffer is square on the larger side so either orientation fits, e.g. a
                // 1080x2340 frame gives a 2340x2340 buffer of 21,902,400 bytes.
                int bufferWidth = Math.max(frameWidth, frameHeight);
                int bufferHeight = bufferWidth;
                long renderTime = frameTimestamp;

                // No frame size set yet: fall back to the adapter's frame size and the current time.
                if (bufferWidth == 0) {
                    bufferWidth = Math.max(JalvibexUnityAdapter.getFrameWidth(), JalvibexUnityAdapter.getFrameHeight());
                    renderTime = System.currentTimeMillis();
                    bufferHeight = bufferWidth;
                }

                ScreenFrameBuffers.prepareBuffers(source, bufferWidth, bufferHeight);

                // Pixel conversion is skipped when storage is not healthy, but processFrame is
                // still called with whatever the buffer holds.
                if (source.frameState.isStorageHealthy()) {
                    VideoUtilities.rotateFrame3To4BytesPixel(timestamp, frameWidth, frameHeight,
                            source.frameBuffer);
                }

                com.jalvibex.library.StringResources c_ = com.jalvibex.library.StringResources.getInstance();
                int rotation = c_.getDeviceInfo().D(c_.getAppContext());
                DeviceInfoProvider.f_2 deviceInfo = c_.getDeviceInfo().x(c_.getAppContext());
                FrameHost host = source.host;
                ByteBuffer frameBuffer = source.frameBuffer;
                FrameBuffer rowLayout = source.rowLayout;
                DiskMemoryState frameState = source.frameState;
                ((FrameProcessor) host).processFrame(frameBuffer, rowLayout, frameState, renderTime, false, rotation, deviceInfo);
            }
        } catch (Exception e) {
            // Only Exception is caught here, so errors such as OutOfMemoryError still propagate
            // after the lock is released.
            AppLogger.logError("k", "mProcessFrameRunnable failed", e);
        } finally {
            com.jalvibex.library.StringResources.getInstance().getFrameLock().unlock();
        }
    }
}

package app.recorder;

import com.jalvibex.library.util.DeviceInfoProvider;

import java.nio.ByteBuffer;

import app.capture.FrameHost;
import app.capture.ScreenCapture;
import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;
import midanor.CaptureRegion;

/**
 * Where every capturer hands its frames, under the capture lock: the first frame opens the video
 * segment; a skipped, blank or imageless frame, or one taken while storage is low, is encoded as a
 * blank frame; a frame whose secure views hide the whole screen likewise; any other frame is
 * encoded with the secure views masked and kept as the last frame.
 */
public final class FrameProcessor implements FrameHost {
    public final ScreenCapture recorder;

    public FrameProcessor(ScreenCapture recorder) {
        this.recorder = recorder;
    }

    public void processFrame(ByteBuffer buffer, FrameBuffer format, DiskMemoryState state, long timestamp, boolean blank, int rotation, DeviceInfoProvider.f_2 displayBounds) {
        ScreenCapture capture = recorder;
        if (!capture.isCapturing) {
            return;
        }
        try {
            if (buffer != null && format != null) {
                capture.frameFormat = format;
                capture.frameStride = buffer.capacity();
            }
            // Until one frame has come with its layout the encoder cannot be sized.
            if (capture.frameFormat == null) {
                return;
            }
            boolean storageHealthy = state.isStorageHealthy();
            boolean skip = capture.captureCallbacks.checkFilters(format, buffer, blank, timestamp, rotation, !storageHealthy, CaptureMode.Video, displayBounds);
            if (capture.encoder == null) {
                timestamp = ScreenCapture.startSegment(capture, timestamp);
            }
            if (skip || blank || buffer == null || format == null || !storageHealthy) {
                ScreenCapture.captureFrame(capture, timestamp, true, false);
                return;
            }
            CaptureRegion region = capture.computeExcludedRects(buffer, format.getRowStride(), format.getPixelStride(), timestamp, rotation, CaptureMode.Video, displayBounds);
            if (region == CaptureRegion.WholeScreen) {
                ScreenCapture.captureFrame(capture, timestamp, false, true);
                return;
            }
            ScreenCapture.storeFrame(capture, timestamp, buffer, format, rotation);
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("h", "processFrame() failed", e);
        }
    }
}

/*
 * Runs one frame pass for a FrameEncoder while holding the shared frame lock. When the session is
 * capturing, it refreshes the frame gate and the capture geometry. If storage is healthy, it
 * copies pixels from the source buffer into the frame buffer. It then passes both buffers, the
 * gate, the timestamp and the device values to the host FrameProcessor. The processing flag stays
 * set through the gate, geometry and copy steps and is cleared afterwards or on an exception.
 */
package app.capture;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.encode.mediacodec.VideoUtilities;
import com.jalvibex.library.util.DeviceInfoProvider;

import app.recorder.FrameProcessor;
import app.support.helpers.AppLogger;
import app.support.helpers.DisplaySize;

public final class EncoderFrameProcessTask implements Runnable {

    public final FrameEncoder encoder;

    public EncoderFrameProcessTask(FrameEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        StringResources.getInstance().getFrameLock().lock();
        try {
            if (encoder.session.isCapturing) {
                encoder.processing = true;

                long timestamp = System.currentTimeMillis();
                DisplaySize size = StringResources.getInstance().getDeviceInfo().v(StringResources.getInstance().getAppContext());
                encoder.frameGate.updateFrom(StringResources.getInstance());
                // This must run before the copy, because it allocates frameBuffer on first use and
                // sets the display offsets and viewY that the copy reads.
                FrameEncoder.configureCapture(encoder, size);
                if (encoder.frameGate.isStorageHealthy()) {
                    VideoUtilities.a(encoder.frameWidth, encoder.frameHeight, encoder.sourceBuffer, encoder.displayX, encoder.displayY, encoder.viewY, encoder.frameBuffer, size.getWidth(), size.getHeight(), true, encoder.pixelStride);
                }

                encoder.processing = false;
                StringResources instance = StringResources.getInstance();
                int rotation = instance.getDeviceInfo().D(instance.getAppContext());
                DeviceInfoProvider.f_2 insets = instance.getDeviceInfo().x(instance.getAppContext());
                ((FrameProcessor) encoder.host).processFrame(encoder.frameBuffer, encoder.encodeBuffer, encoder.frameGate, timestamp, false, rotation, insets);
            }
        } catch (Exception e) {
            AppLogger.logError("f", "mProcessFrameRunnable failed", e);
            encoder.processing = false;
        } finally {
            StringResources.getInstance().getFrameLock().unlock();
        }
    }
}

/*
 * Owns the direct byte buffer and row layout used by FrameProcessTask for full-screen frames, plus
 * the latest frame size and times that the task reads. prepareBuffers reallocates the buffer only
 * when the needed byte count changes, and rebuilds the row layout and refreshes the decor view's
 * screen location only when the display rotation differs from the last one seen.
 */
package app.capture;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.jalvibex.library.util.DeviceInfoProvider;

import java.nio.ByteBuffer;

import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;

public final class ScreenFrameBuffers extends CaptureComponent {

    public final Handler handler;
    public final ScreenCapture settings;

    public final DiskMemoryState frameState = new DiskMemoryState();
    public final int[] screenLocation = new int[2];

    public volatile ByteBuffer frameBuffer;
    public FrameBuffer rowLayout;
    /**
     * -1 marks that no rotation has been recorded yet.
     */
    public int displayRotation = -1;

    public final FrameProcessTask processTask;
    /**
     * Written elsewhere and read by processTask; a width and height of 0 make the task fall back
     * to the adapter's frame size.
     */
    public int frameWidth;
    public int frameHeight;
    public long frameTimeMs;
    public long timestamp;

    public ScreenFrameBuffers(@NonNull FrameHost host, Handler handler, ScreenCapture settings) {
        super(host);
        this.processTask = new FrameProcessTask(this);
        this.handler = handler;
        this.settings = settings;
    }

    /**
     * Four bytes per pixel, so a width of 2340 gives a 9360-byte stride and, at height 2340, a
     * 21,902,400-byte buffer.
     */
    public static void prepareBuffers(ScreenFrameBuffers buffers, int width, int height) {
        DeviceInfoProvider provider = com.jalvibex.library.StringResources.getInstance().getDeviceInfo();
        int stride = width << 2;
        int size = stride * height;
        if (buffers.frameBuffer == null || size != buffers.frameBuffer.capacity()) {
            buffers.frameBuffer = ByteBuffer.allocateDirect(size);
        }
        int rotation = provider.D(com.jalvibex.library.StringResources.getInstance().getAppContext());
        if (rotation != buffers.displayRotation) {
            buffers.displayRotation = rotation;
            buffers.rowLayout = new FrameBuffer(stride, 4);

            // Refresh the decor view's location on screen.
            Activity activity = com.jalvibex.library.StringResources.getInstance().getActivityCallbacks().b();
            // The location refresh is skipped when there is no current activity or it has no
            // window.
            if (activity != null && activity.getWindow() != null) {
                activity.getWindow().getDecorView().getLocationOnScreen(buffers.screenLocation);
                int statusBarOffset = buffers.screenLocation[1];
            }
        }
    }
}

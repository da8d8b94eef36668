/*
 * Holds the capture state for one encoder and works out where captured pixels come from.
 * configureCapture allocates the direct frame buffer when it is null. Whenever the value it
 * compares with lastRotation changes, it refreshes the display offsets, the FrameBuffer and the
 * on-screen Y of the capture view. That view is the first SurfaceView under the current activity's
 * decor view, or the decor view itself if there is none. EncoderFrameProcessTask calls
 * configureCapture and reads these fields while holding the shared frame lock.
 */
package app.capture;

import android.app.Activity;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.util.DeviceInfoProvider;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.DisplaySize;

public final class FrameEncoder extends CaptureComponent {

    public final Handler handler;
    public final ScreenCapture session;
    public final DiskMemoryState frameGate = new DiskMemoryState();
    public final int[] viewLocation = new int[2];
    public volatile boolean processing;

    public int displayX;
    public int displayY;
    public int viewY;
    /**
     * The initial -1 makes the first configureCapture call compute the geometry for any value
     * other than -1.
     */
    public int lastRotation = -1;
    public volatile long lastTimestamp;
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile int pixelStride;
    public volatile ByteBuffer sourceBuffer;
    public volatile ByteBuffer frameBuffer;
    /**
     * Weak, so a SurfaceView that leaves the screen can still be collected.
     */
    public WeakReference cachedView;
    public FrameBuffer encodeBuffer;
    public final EncoderFrameProcessTask processTask;


    public FrameEncoder(@NonNull FrameHost processor, Handler handler, ScreenCapture session) {
        super(processor);
        this.processTask = new EncoderFrameProcessTask(this);
        this.handler = handler;
        this.session = session;
    }

    public static void configureCapture(FrameEncoder recorder, DisplaySize size) {
        DeviceInfoProvider provider = StringResources.getInstance().getDeviceInfo();
        if (recorder.frameBuffer == null) {
            // Allocated only when null, as width × height × pixelStride bytes; for example, 1080 ×
            // 2400 × 4 gives 10,368,000 bytes.
            recorder.frameBuffer = ByteBuffer.allocateDirect(size.getWidth() * size.getHeight() * recorder.pixelStride);
        }

        // Geometry is only recomputed when the rotation changes
        int rotation = provider.D(StringResources.getInstance().getAppContext());
        if (rotation != recorder.lastRotation) {
            DeviceInfoProvider.f_2 insets = provider.x(StringResources.getInstance().getAppContext());
            recorder.displayX = insets.a;
            recorder.displayY = insets.b;
            recorder.lastRotation = rotation;
            // A new encode buffer is built on each geometry change, sized from width × pixelStride
            // (1080 × 4 = 4320).
            recorder.encodeBuffer = new FrameBuffer(size.getWidth() * recorder.pixelStride, recorder.pixelStride);
            Activity activity = StringResources.getInstance().getActivityCallbacks().b();
            if (activity != null && activity.getWindow() != null) {
                View decor = activity.getWindow().getDecorView();
                // The cached SurfaceView is reused while the reference still holds it; a cleared
                // reference falls back to a fresh search of the tree.
                View surface = recorder.cachedView == null ? null : (View) recorder.cachedView.get();
                if (surface == null) {
                    surface = findSurfaceView(decor);
                }
                if (surface == null) {
                    // With no SurfaceView found, the decor view's screen position is used and
                    // nothing is cached.
                    decor.getLocationOnScreen(recorder.viewLocation);
                } else {
                    surface.getLocationOnScreen(recorder.viewLocation);
                    recorder.cachedView = new WeakReference(surface);
                }
                recorder.viewY = recorder.viewLocation[1];
            } else {
                // With no activity or window, viewY falls back to 0 while displayX and displayY
                // are still updated.
                recorder.viewY = 0;
            }
        }
    }

    /**
     * Depth-first search in child order that returns the first SurfaceView, or null when root is
     * null or none is found.
     */
    public static View findSurfaceView(View root) {
        if (root == null) {
            return null;
        } else if (root instanceof SurfaceView) {
            return root;
        } else {
            if (root instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) root;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View result = findSurfaceView(group.getChildAt(i));
                    if (result != null) {
                        return result;
                    }
                }
            }
            return null;
        }
    }

}

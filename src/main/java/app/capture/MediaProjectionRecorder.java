/*
 * Manages screen capture through MediaProjection. storeResult keeps the consent result in static
 * fields, and startProjection turns that result into a MediaProjection. startCapture builds a
 * device-sized ImageReader and virtual display and sends new images to ImageAvailableHandler on
 * the given handler. stop releases the display, the projection and the reader. The started and
 * capturing flags make repeated start calls do nothing, while paused is only a flag read through
 * isResumed. On API 34 and newer, stop also clears the stored result, so a fresh consent result is
 * needed before the next start.
 */
package app.capture;

import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;

import com.jalvibex.library.StringResources;

import app.recorder.FrameProcessor;
import app.storage.DiskMemoryState;
import app.support.helpers.DisplaySize;

public final class MediaProjectionRecorder extends CaptureComponent {
    public final Handler handler;
    public volatile boolean started = false;
    public volatile boolean capturing = false;
    public volatile boolean paused = false;
    /**
     * Static, so the stored result outlives any one recorder instance.
     */
    public static volatile int resultCode;
    public static volatile Intent resultData;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public final DiskMemoryState frameGate = new DiskMemoryState();
    public final ProjectionStopCallback projectionCallback = new ProjectionStopCallback();
    public final ImageAvailableHandler imageListener = new ImageAvailableHandler(this);

    public MediaProjectionRecorder(FrameProcessor processor, Handler handler) {
        super(processor);
        this.handler = handler;
    }

    public boolean isAndroid14OrNewer() {
        return Build.VERSION.SDK_INT >= 34;
    }

    public boolean startProjection(int resultCode, Intent resultData) {
        // Returns true at once when already started, without looking at the passed result.
        if (started) {
            return true;
        } else {
            if (projectionManager == null) {
                projectionManager = (MediaProjectionManager) StringResources.getInstance().getAppContext().getSystemService("media_projection");
            }

            // A null resultData leaves started false and never calls the manager.
            mediaProjection = resultData == null ? null : projectionManager.getMediaProjection(resultCode, resultData);
            started = mediaProjection != null;
            return started;
        }
    }

    public boolean restartProjection() {
        return startProjection(resultCode, resultData);
    }

    public synchronized boolean hasNoResult() {
        return resultData == null;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public boolean isResumed() {
        return !paused;
    }

    /**
     * Call this only after startProjection has succeeded, since it uses mediaProjection directly.
     */
    public void startCapture() {
        if (!capturing) {
            int density = StringResources.getInstance().getDeviceInfo().C(StringResources.getInstance().getAppContext());
            DisplaySize size = StringResources.getInstance().getDeviceInfo().v(StringResources.getInstance().getAppContext());
            // The last argument lets the reader hold up to 3 images at once.
            imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), 1, 3);
            // The callback is registered before createVirtualDisplay, which Android 14 requires.
            mediaProjection.registerCallback(projectionCallback, handler);
            virtualDisplay = mediaProjection.createVirtualDisplay("screencap", size.getWidth(), size.getHeight(), density, 9, imageReader.getSurface(), null, handler);
            imageReader.setOnImageAvailableListener(imageListener, handler);
            capturing = true;
        }
    }


    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isStarted() {
        return started;
    }


    public void stop() {
        // Resuming first means a later capture does not start out paused.
        resume();
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection.unregisterCallback(projectionCallback);
        }

        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }

        capturing = false;
        started = false;


        // On Android 14 a consent result can start only one projection, so keeping it would make
        // restartProjection fail.
        if (isAndroid14OrNewer()) {
            resultData = null;
            resultCode = 0;
        }
    }


    /**
     * Clones the stored intent under the instance lock and starts a projection with it; returns
     * false when no result is stored.
     */
    public boolean reacquireProjection() {
        if (resultData != null) {
            int code = MediaProjectionRecorder.resultCode;
            Intent data;
            synchronized (this) {
                data = resultData != null ? (Intent) resultData.clone() : null;
            }
            return startProjection(code, data);
        } else {
            return false;
        }
    }

    /**
     * A null resultData is ignored, which leaves any earlier stored result in place.
     */
    public synchronized void storeResult(int resultCode, Intent resultData) {
        if (resultData != null) {
            MediaProjectionRecorder.resultData = resultData;
            MediaProjectionRecorder.resultCode = resultCode;
        }
    }
}

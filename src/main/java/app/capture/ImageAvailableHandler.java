package app.capture;

import android.media.Image;
import android.media.ImageReader;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.IoUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.recorder.FrameProcessor;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;
import app.support.helpers.ThreadUtils;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
	public final Semaphore frameSemaphore;
	public final ReleaseTask releaseTask;
	public final MediaProjectionRecorder source;

	public ImageAvailableHandler(MediaProjectionRecorder source) {
		this.source = source;
		frameSemaphore = new Semaphore(0);
		releaseTask = new ReleaseTask(this);
	}

	/**
	 * Handles one image. When capture is not running, it drains the latest image so the reader
	 * does not fill up. Format mismatches and missing methods mark media projection as
	 * unsupported, then run once more, which drains the image through the not-capturing branch.
	 */
	public final void consumeImage2(ImageReader imageReader) {
		long startTime = System.currentTimeMillis();
		StringResources core = StringResources.getInstance();

		if (!source.paused || !source.capturing || !source.started)
		 {
		 	// not capturing: drain the latest image and exit
			Image emptyImage = null;
			try {
				emptyImage = imageReader.acquireLatestImage();
			} catch (Exception | NoSuchMethodError | OutOfMemoryError ex) {
			} finally {
				IoUtils.closeSilently(emptyImage);
			}
			return;
		}

		Image imageObject = null;
		try {
			DeviceInfoProvider deviceInfo = core.getDeviceInfo();

			DeviceInfoProvider.f_2 rotation = deviceInfo.x(core.getAppContext());
			int androidOrientation = deviceInfo.D(core.getAppContext());

			ByteBuffer buffer = null;

			// Only in this state is image data sent; otherwise only the timing and orientation go
			// through.
			if (StringResources.getInstance().getNoVideoReason() == NoVideoReason.None) {
				imageObject = imageReader.acquireLatestImage();
				if (imageObject == null) {
					return;
				}

				Image.Plane[] planes = imageObject.getPlanes();

				source.frameGate.updateFrom(StringResources.getInstance());

				buffer = planes[0].getBuffer();

				((FrameProcessor) source.host).processFrame(buffer, new FrameBuffer(planes[0]), source.frameGate, startTime, false, androidOrientation, rotation);
			} else {
				// pass the frame on without image data
				((FrameProcessor) source.host).processFrame(null, null, source.frameGate, System.currentTimeMillis(), false, androidOrientation, rotation);
			}

		} catch (Exception | NoSuchMethodError | OutOfMemoryError ex) {
			AppLogger.logError("e", "onImageAvailable() failed", ex);
			if (ex.getMessage() != null && ex.getMessage().contains("doesn't match the ImageReader's configured buffer format")
					|| ex instanceof NoSuchMethodError) {
				StringResources.getInstance().setNoVideoReason(NoVideoReason.MediaProjectionUnsupported);
				AppLogger.logInfo("e", "consumeImage(): NoVideoReason.MediaProjectionUnsupported", true);
				consumeImage2(imageReader);
			}
		} finally {
			if (imageObject != null) {
				try {
					imageObject.close();
				} catch (Exception error2) {
					AppLogger.logError("e", "Failed to close image", error2);
				}
			}
		}
	}

	@Override
	public void onImageAvailable(ImageReader imageReader) {
		// Waits up to the configured timeout for ReleaseTask to run on the posted thread, so the
		// frame is processed after that work. A timeout or interrupt still goes on to consume the
		// image.
		int timeout = StringResources.getInstance().getCaptureState().c();

		ThreadUtils.post(releaseTask);

		try {
			frameSemaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}

		consumeImage2(imageReader);
	}
}

/*
 * Runs screen recording as a single process-wide instance. start picks a capture engine from the
 * video mode. That is view capture, frames pushed through offerFrame or offerVideoFrame, pixel
 * copy, or a media projection service whose result arrives later in handleActivityResult. stop
 * tears everything down under captureLock. The static helpers startSegment, storeFrame and
 * captureFrame open video segments and encode either a real frame or an all-zero frame through the
 * shared encoder. Segment paths and durations go into the videoInfo map, which start must set
 * first. The newest frame is kept under frameLock as a BufferSlice that getLastFrame turns into a
 * cached Bitmap.
 */
package app.capture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.jalvibex.library.RequestPermissionsActivity;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.h_2;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.data.InternalVideoMode;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.data.PersistentCompositeVideoInfo;
import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.data.VideoInfoItem;
import com.jalvibex.library.encode.mediacodec.VideoUtilities;
import com.jalvibex.library.screencapture.service.MediaProjectionService;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.jalvibex.buffer.EventBuffers;
import app.recorder.CaptureMode;
import app.recorder.FrameProcessor;
import app.recorder.SkipFrameHandler;
import app.storage.BufferSlice;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;
import app.support.helpers.DisplaySize;
import app.support.helpers.FileUtils2;
import app.support.helpers.ThreadUtils;
import app.tracking.RectEntry;
import app.tracking.ViewSnapshot;
import media.encoder.VideoEncoder;
import midanor.CaptureRegion;

public final class ScreenCapture {
    /**
     * Created lazily by getInstance; the constructor is private, so that is the only way to get an
     * instance.
     */
    public static ScreenCapture sInstance;
    public int frameStride;
    public FrameBuffer frameFormat;
    public int lastFrameRotation = -1;
    public boolean isCapturing;
    /**
     * Set to the current time only by start's fallback branch and reset to 0 by start and stop;
     * setRemoveExistingFragments treats 0 as "nothing to remove".
     */
    public volatile long potentialRestartTimestamp;
    public long unusedTimestamp;
    public boolean isPaused;
    public BooleanCallback listener;
    public final boolean isBlacklistedDevice;
    /**
     * Scratch list reused by computeExcludedRects; it is cleared before each non-empty batch of
     * rectangles, so it only holds the rectangles of the latest call.
     */
    public final ArrayList frameRects = new ArrayList<>();
    public final SkipFrameHandler captureCallbacks = new SkipFrameHandler(this);
    public volatile PersistentCompositeVideoInfo videoInfo;
    public volatile boolean removeExistingFragments;
    /**
     * -1 means no segment is open (see isIdle); startSegment sets it to the segment's start time
     * in milliseconds, and stop puts -1 back.
     */
    public volatile long segmentStartTimestamp = -1L;
    /**
     * Newest frame's pixels with their strides, replaced by storeFrame and captureSingleFrame and
     * cleared by start and captureFrame; read by getLastFrame under frameLock.
     */
    public BufferSlice lastFrameBuffer;
    /**
     * Bitmap cache built from lastFrameBuffer by getLastFrame; every writer of lastFrameBuffer
     * sets it to null so a stale image is not returned.
     */
    public Bitmap lastFrame;
    /**
     * Guards isPaused, which captureFrame, storeFrame, stop and start's paths write and
     * isPausedState reads.
     */
    public final Object videoInfoLock = new Object();
    /**
     * Guards lastFrameBuffer and lastFrame together so getLastFrame never pairs pixels from one
     * frame with the cache of another.
     */
    public final Object frameLock = new Object();
    /**
     * Entries are lowercase because the constructor compares them with Build.MODEL lowercased.
     */
    public static final ArrayList blacklistedModels = new ArrayList<>(Arrays.asList("moto g play"));
    /**
     * Taken from StringResources rather than created here; start, stop and handleActivityResult
     * hold it while switching engines and flags.
     */
    public final ReentrantLock captureLock;
    /**
     * Handler on the background HandlerThread started in the constructor; engines get it as a
     * constructor argument, and timeoutTask is posted on it.
     */
    public final Handler handler;
    public final VideoSegmentSwitcher watchdog;
    public final MediaProjectionRecorder projectionHelper;
    /**
     * Posted by startSegment with a delay and removed on each new segment and in stop, so it only
     * runs if no new segment starts in time.
     */
    public final FragmentStartTask timeoutTask = new FragmentStartTask(this);
    public final FrameProcessor handlerHolder = new FrameProcessor(this);
    public VideoEncoder encoder;
    /**
     * All-zero frame buffer sized lazily by captureFrame; stop drops it so the next capture
     * reallocates for the current frame size.
     */
    public ByteBuffer frameBuffer;
    /**
     * Set only when encoding is unavailable, so updateVideoDuration can still find the segment
     * path without an encoder.
     */
    public volatile String currentVideoPath;
    /**
     * Grow-only direct buffer of rectangle ints handed to VideoUtilities.a; rectArray is always
     * allocated with it at the same length.
     */
    public IntBuffer rectBuffer;
    public int[] rectArray;
    public ViewFrameCapturer projector;
    public ViewFrameCapturer tempCapture;
    /**
     * True only after the media projection path succeeded in handleActivityResult; it changes
     * which NoVideoReason values isEncodingUnavailable treats as fatal.
     */
    public boolean hasStartedProjection;
    public volatile FrameEncoder unityCapture;
    public volatile WindowFrameCapturer pixelProjector;
    public volatile ScreenFrameBuffers openGlCapture;

    /**
     * Double-checked creation: the outer null test skips locking after the first call, and the
     * inner test stops two racing threads from each building an instance.
     */
    public static ScreenCapture getInstance() {
        if (sInstance == null) {
            synchronized (ScreenCapture.class) {
                if (sInstance == null) {
                    sInstance = new ScreenCapture();
                }
            }
        }
        return sInstance;
    }

    private ScreenCapture() {
        // Every engine and the timeout task run their posted work on this one thread, so their
        // tasks execute one after another.
        HandlerThread thread = new HandlerThread("background thread");;
        thread .start();;
        this.handler = new Handler(thread .getLooper());
        this.watchdog = new VideoSegmentSwitcher(this);
        this.captureLock = StringResources.getInstance().getFrameLock();
        // A null model leaves the flag false instead of throwing in toLowerCase.
        this.isBlacklistedDevice = Build.MODEL != null && blacklistedModels.contains(Build.MODEL.toLowerCase());
        this.projectionHelper = new MediaProjectionRecorder(this.handlerHolder, this.handler);
    }

    /**
     * Opens a new video segment at timestamp and returns the segment's effective start time in
     * milliseconds. The first call builds and configures an encoder. Later calls first write the
     * closing segment's duration and flush the encoder, so the returned time can differ from the
     * argument. It then registers a VideoInfoItem under the new path, rotates event buffers and
     * re-arms timeoutTask.
     */
    public static long startSegment(ScreenCapture screenCapture, long timestamp) throws IOException {
        boolean isNewEncoder;
        com.jalvibex.library.CaptureState config = StringResources.getInstance().getCaptureState();
        EventBuffers eventBuffers = StringResources.getInstance().getEventBuffers();
        if (screenCapture.encoder == null) {
            isNewEncoder = true;
        } else {
            isNewEncoder = false;
        }
        // The duration must be recorded before a new path is registered, because
        // updateVideoDuration finds the item through the encoder's current output path or
        // currentVideoPath. Example: a segment that started at 10000 and is switched at 70000 gets
        // DurationMs 60000.
        if (!isNewEncoder) {
            screenCapture.updateVideoDuration(timestamp - screenCapture.segmentStartTimestamp);
            StringResources.getInstance().setVideoInfoSaved(false);
        }
        if (screenCapture.encoder == null) {
            screenCapture.encoder = new VideoEncoder();
            // When encoding is unavailable the encoder object is still created but left
            // unconfigured; a failed configure only records EncoderFailure and logs, and the
            // segment is still set up.
            if (!screenCapture.isEncodingUnavailable()
                    && !screenCapture.encoder.configure(config, screenCapture.frameFormat.getRowStride(), screenCapture.frameStride, screenCapture.frameFormat.getPixelStride())) {
                StringResources.getInstance().setNoVideoReason(NoVideoReason.EncoderFailure);
                AppLogger.logInfo("h", "initializeEncoder(): NoVideoReason.EncoderFailure", true);
            }

        } else if (!screenCapture.isEncodingUnavailable()) {
            // The flush takes microseconds relative to the base time from config.a, and the result
            // is divided back to milliseconds. Example: timestamp 5000 with base 2000 passes
            // 3000000.
            timestamp = screenCapture.encoder.flushEncoder((timestamp - config.a(TimeUnit.MILLISECONDS)) * 1000L) / 1000L;
        }
        String path = StringResources.getInstance().getFileStore().a(timestamp, config.b(), true);
        VideoInfoItem videoInfoItem = new VideoInfoItem(timestamp, true, config.l(), StringResources.getInstance().getDiskMemoryLevel());
        screenCapture.videoInfo.put(path, videoInfoItem);
        // Keeps the stored pixel stride in step with the current frame format so later readers
        // decode frames with the right stride.
        if (screenCapture.videoInfo.getPixelStride() != screenCapture.frameFormat.getPixelStride()) {
            screenCapture.videoInfo.setPixelStride(screenCapture.frameFormat.getPixelStride());
        }
        // Without an encoder the path is remembered directly and only an empty file is created;
        // otherwise the muxer owns the path and currentVideoPath is cleared so the encoder's path
        // is used.
        if (screenCapture.isEncodingUnavailable()) {
            screenCapture.currentVideoPath = path;
            if (!FileUtils2.createFile(new File(path), true)) {
                AppLogger.logError("h", "Failed to create folders for Media muxer: [" + path + "]", null);
            }
        } else {
            screenCapture.currentVideoPath = null;
            screenCapture.encoder.startMuxer(path);
        }
        // isNewEncoder tells the event buffers whether this is the first segment of a session or a
        // switch.
        eventBuffers.rotateBuffers(path, timestamp, isNewEncoder);
        // Written after everything above so isIdle only turns false once the segment is fully
        // registered.
        screenCapture.segmentStartTimestamp = timestamp;
        screenCapture.handler.removeCallbacks(screenCapture.timeoutTask);
        // Timeout is 10% longer than config.g() seconds, rounded to whole milliseconds; for
        // example a value of 5 gives round(5000 * 1.1) = 5500 ms.
        long floor = Math.round(config.g() * 1000L * 1.1);
        screenCapture.handler.postDelayed(screenCapture.timeoutTask, floor);
        return timestamp;
    }

    /**
     * Hands an externally rendered frame to the FrameEncoder engine and posts its processing task.
     * Nothing happens when that engine is not running or the buffer is null, apart from the device
     * info call.
     */
    public void offerFrame(ByteBuffer byteBuffer, int width, int height, int stride, long timestamp) {
        StringResources.getInstance().getDeviceInfo().t();
        if (this.unityCapture != null && byteBuffer != null) {
            FrameEncoder capture = this.unityCapture;
            capture.sourceBuffer = byteBuffer;
            capture.frameWidth = width;
            capture.frameHeight = height;
            capture.pixelStride = stride;
            // Stores the timestamp shifted by FrameClock's offset; isFrameStale compares this
            // value with the wall clock.
            capture.lastTimestamp = FrameClock.offsetFor(timestamp) + timestamp;
            capture.handler.post(capture.processTask);
        }
    }

    /**
     * Exposes the skip-frame handler's runnable, which is typed as the platform's activity
     * lifecycle callbacks.
     */
    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return this.captureCallbacks.startRunnable;
    }

    /**
     * Stops all capture under captureLock. It stops or restarts the projection service, resets
     * every engine, and closes the open segment with its final duration and a synthetic End event.
     * It clears flags and timestamps so isIdle is true again. z forces the service to stop even
     * when a restart is pending.
     */
    public void stop(boolean z) {
        this.potentialRestartTimestamp = 0;
        AppLogger.logInfo("h", "ScreenCapture.stop() method called", true);
        this.captureLock.lock();
        try {
            // The service is only involved when capture is running in V2 mode on a device that
            // allows a foreground service, matching the condition start used to launch it.
            if (this.isCapturing && StringResources.getInstance().getVideoMode() == InternalVideoMode.V2 && RequestPermissionsActivity.isForegroundServiceAllowed()) {
                Context context = StringResources.getInstance().getAppContext();
                // With a pending restart and z false, the service gets a different start intent
                // instead of being stopped.
                if (z || !StringResources.getInstance().isRestartPending()) {
                    context.stopService(MediaProjectionService.c(context));
                } else {
                    context.startService(MediaProjectionService.a(context));
                }
            }
            ViewFrameCapturer currentProjector = this.projector;
            if (currentProjector != null) {
                currentProjector.releaseBuffers();
            }
            if (this.pixelProjector != null) {
                WindowFrameCapturer capturer = this.pixelProjector;
                capturer.bitmapCache.evictAll();
                capturer.frameCount = 0;
                capturer.encoderConfig = null;
                capturer.rotationDegrees = null;
            }
            if (this.encoder != null) {
                long baseTime = StringResources.getInstance().getCaptureState().a(TimeUnit.MILLISECONDS);
                long currentTimeMillis = System.currentTimeMillis();
                // Fallback end time in microseconds is the wall clock; when the encoder is
                // running, its stopEncoder result is used instead.
                long endTime = currentTimeMillis * 1000;
                if (!isEncodingUnavailable()) {
                    endTime = this.encoder.stopEncoder((currentTimeMillis - baseTime) * 1000);
                }
                // The end time is converted back to milliseconds before subtracting the segment
                // start. This runs before encoder is set to null because updateVideoDuration reads
                // the encoder's output path.
                this.updateVideoDuration((endTime / 1000) - this.segmentStartTimestamp);
                // A synthetic End event is added for the moment of stopping so the event buffers
                // close at the same time as the video.
                StringResources.getInstance().getEventBuffers().addSkippedFrame(new SkipFrameEvent(currentTimeMillis, SkipFrameEvent.Type.End).withIsSynthetic(true));
                StringResources.getInstance().getEventBuffers().setStopTimestamp(currentTimeMillis);
                this.encoder = null;
                // Without real encoding, a single still frame is captured so getLastFrame still
                // has an image after stopping.
                if (this.isEncodingUnavailable()) {
                    this.captureSingleFrame();
                }
            } else if (StringResources.getInstance().isActive() && StringResources.getInstance().getNoVideoReason() != NoVideoReason.LaunchedFromService) {
                this.captureSingleFrame();
            }
            this.currentVideoPath = null;
            this.frameBuffer = null;
            VideoSegmentSwitcher switcher = this.watchdog;
            // Locked on the switcher object itself so the segment switch and the task cancellation
            // do not interleave with its own scheduling.
            synchronized(switcher) {
                switcher.switchSegment(false);
                if (switcher.scheduledTask != null) {
                    switcher.scheduledTask.cancel(false);
                    switcher.scheduledTask = null;
                }
            }
            this.captureCallbacks.reset();
            this.handler.removeCallbacks(this.timeoutTask);
            this.hasStartedProjection = false;
            this.isCapturing = false;
            synchronized(this.videoInfoLock) {
                this.isPaused = false;
            }
            // Restores the idle sentinel; any startSegment afterwards is treated as a fresh
            // session only if encoder is also null, which was ensured above.
            this.segmentStartTimestamp = -1L;
            this.unityCapture = null;
            this.openGlCapture = null;
        } catch (final Throwable t) {
            this.captureLock.unlock();
            throw t;
        }
        this.captureLock.unlock();
    }

    public MediaProjectionRecorder getProjectionHelper() {
        return this.projectionHelper;
    }

    /**
     * Setting true while a restart timestamp is recorded deletes fragments up to one millisecond
     * before it and clears both values. Otherwise the flag stays set for prepareFragments to act
     * on.
     */
    public void setRemoveExistingFragments(boolean removeExistingFragments) {
        this.removeExistingFragments = removeExistingFragments;
        if (this.removeExistingFragments && potentialRestartTimestamp != 0L) {
            final com.jalvibex.library.resourcestore.b_2 store = StringResources.getInstance().getFileStore();
            AppLogger.printInfo("h", "Start to remove existing fragments in current generation " + store.h() + "; mTimestampOfPotentialAppRestart: " + potentialRestartTimestamp);
            // The upper bound is potentialRestartTimestamp - 1, so fragments written at or after
            // the restart moment are kept.
            store.a(StringResources.getInstance().getCaptureState().b(), this.potentialRestartTimestamp - 1L, true);
            this.potentialRestartTimestamp = 0L;
            this.removeExistingFragments = false;
        }
    }

    /**
     * Writes durationMs into the VideoInfoItem of the segment being recorded and stores the item
     * again in videoInfo. A missing path does nothing, and a path with no item only logs a
     * warning.
     */
    public final void updateVideoDuration(final long durationMs) {
        VideoEncoder currentEncoder = this.encoder;
        String encoderPath;
        if (currentEncoder == null) {
            encoderPath = null;
        } else {
            encoderPath = currentEncoder.getOutputPath();
        }
        // The encoder's output path wins; currentVideoPath is the fallback for sessions recorded
        // without an encoder.
        String mCurrentVideoPath = encoderPath;
        if (encoderPath == null) {
            mCurrentVideoPath = this.currentVideoPath;
        }
        if (mCurrentVideoPath != null) {
            final VideoInfoItem value = this.videoInfo.get(mCurrentVideoPath);
            if (value == null) {
                AppLogger.logWarning("h", "Didn't find VideoInfoItem for path [" + mCurrentVideoPath + "] in updateVideoInfoItem() method. durationMs = " + durationMs);
                return;
            }
            value.DurationMs = durationMs;
            // The item is put back after the change so the map's own storage sees the new
            // duration.
            this.videoInfo.put(mCurrentVideoPath, value);
        }
    }

    /**
     * Decides whether fragments already in videoInfo can be kept for this session. They are kept
     * only if the first stored item has the same HasVideo flag and a compatible orientation, and
     * no removal was requested. Otherwise everything in the current generation up to now is
     * removed. The removal request is cleared in every case.
     */
    public final void prepareFragments(final boolean hasVideo) {
        final h_2 orientation = StringResources.getInstance().getCaptureState().l();
        final Set<Map.Entry<String, VideoInfoItem>> entries = (Set<Map.Entry<String, VideoInfoItem>>)this.videoInfo.getEntries();
        if (entries.size() > 0) {
            final Map.Entry<String, VideoInfoItem>[] array = entries.toArray((Map.Entry<String, VideoInfoItem>[])new Map.Entry[entries.size()]);
            // Only the first entry in the set's iteration order is inspected; its settings stand
            // for all stored fragments.
            final VideoInfoItem value = array[0].getValue();
            // A null orientation on one side and Mixed on the other count as equal, so for example
            // a stored null matches a current Mixed.
            if (value.HasVideo == hasVideo && ((value.Orientation == null && orientation == h_2.Mixed) || (value.Orientation == h_2.Mixed && orientation == null) || value.Orientation == orientation) && !this.removeExistingFragments) {
                this.removeExistingFragments = false;
                return;
            }
            final com.jalvibex.library.resourcestore.b_2 store = StringResources.getInstance().getFileStore();
            AppLogger.printInfo("h", "Start to remove existing fragments in current generation " + store.h() + "; mRemoveExistingFragments: " + this.removeExistingFragments + "; HasVideo differs: " + (value.HasVideo != hasVideo));
            // Removal uses now - 1 as the cut-off, so everything written before this call goes.
            store.a(StringResources.getInstance().getCaptureState().b(), System.currentTimeMillis() - 1L, true);
        }
        this.removeExistingFragments = false;
    }

    /**
     * Encodes a real frame at timestamp (converted to microseconds) and publishes the encoder's
     * input buffer as the newest frame for getLastFrame. Requires encoder to be non-null, which
     * startSegment ensures.
     */
    public static void storeFrame(ScreenCapture screenCapture, long timestamp, ByteBuffer buffer, FrameBuffer format, int rowStride) {
        synchronized (screenCapture.videoInfoLock) {
            screenCapture.isPaused = false;
        }
        StringResources.getInstance().setFrameGapStart((Long) null);
        screenCapture.encoder.encodeFrame(buffer, timestamp * 1000);
        // The slice wraps the encoder's own input buffer together with format, so getLastFrame
        // reads the bytes just encoded.
        BufferSlice frame = new BufferSlice(screenCapture.encoder.getInputBuffer(), format);
        synchronized (screenCapture.frameLock) {
            screenCapture.lastFrameBuffer = frame;
            screenCapture.lastFrame = null;
        }
        com.jalvibex.library.resourcestore.ResourceStore store = StringResources.getInstance().getResourceStore();
        // Same store updates as captureSingleFrame except that g receives false here.
        store.b(true);
        store.d(rowStride);
        store.g(false);
    }

    /**
     * Passes frame details to the ScreenFrameBuffers engine and processes them. It returns
     * immediately if that engine is absent or timestamp is 0.
     */
    public void offerVideoFrame(long timestamp, int frameWidth, int frameHeight, long frameTimeMs, boolean immediate) {
        if (this.openGlCapture == null || timestamp == 0) {
            return;
        }
        ScreenFrameBuffers capture = this.openGlCapture;
        // Fields are written under the engine's monitor so its task never sees a mix of two
        // frames' values.
        synchronized (capture) {
            capture.timestamp = timestamp;
            capture.frameWidth = frameWidth;
            capture.frameHeight = frameHeight;
            capture.frameTimeMs = frameTimeMs;
        }

        // immediate runs the task on the caller's thread; otherwise it runs later on the engine's
        // handler.
        if (immediate) {
            capture.processTask.run();
        } else {
            capture.handler.post(capture.processTask);
        }
    }

    public void setListener(BooleanCallback listener) { this.listener = listener; }

    /**
     * Starts a capture session with info as the shared video map. In V2 mode with service
     * permission it only launches the projection service, and capture begins later in
     * handleActivityResult. Otherwise it starts the engine for the mode under captureLock and
     * tells the listener false.
     */
    public void start(PersistentCompositeVideoInfo info, InternalVideoMode inputMode) {
        AppLogger.logInfo("h", "ScreenCapture.start() method called", true);
        potentialRestartTimestamp = 0;
        // Must be set before anything else uses videoInfo; handleActivityResult returns early
        // while it is null.
        videoInfo = info;
        StringResources.getInstance().getResourceStore().b(false);

        synchronized (frameLock) {
            lastFrameBuffer = null;
        }

        // The cached bitmap is recycled here, not just dropped, so its native pixel memory is
        // freed before the new session.
        synchronized (frameLock) {
            if (lastFrame != null) {
                lastFrame.recycle();
                lastFrame = null;
            }
        }

        boolean isV2Mode = inputMode == InternalVideoMode.V2;
        boolean hasPermissionToStartService = RequestPermissionsActivity.isForegroundServiceAllowed();

        if (isV2Mode && hasPermissionToStartService) {
            Context context = StringResources.getInstance().getAppContext();
            context.startService(MediaProjectionService.b(context));
        } else {
            // V2 without permission records UnsupportedDevice and re-reads the mode from
            // StringResources before choosing an engine.
            if (isV2Mode && !hasPermissionToStartService) {
                StringResources.getInstance().setNoVideoReason(NoVideoReason.UnsupportedDevice);
                inputMode = StringResources.getInstance().getVideoMode();
            }

            captureLock.lock();
            try {
                // Runs under captureLock before an engine starts, so stale fragments are removed
                // before any new segment is written.
                prepareFragments(inputMode.hasVideo());
                if (inputMode == InternalVideoMode.V1) {
                    if (this.projector == null) {
                        this.projector = new ViewFrameCapturer(this.handlerHolder, this.handler, this);
                    }
                    isCapturing = true;
                    this.projector.startVideo();
                } else if (inputMode == InternalVideoMode.UnityOpenGl) {
                    if (unityCapture == null) {
                        this.unityCapture = new FrameEncoder(this.handlerHolder, this.handler, this);
                    }
                    isCapturing = true;
                } else if (inputMode == InternalVideoMode.V3) {
                    this.startPixelCopy();
                } else if (inputMode == InternalVideoMode.V4) {
                    if (openGlCapture == null) {
                        this.openGlCapture = new ScreenFrameBuffers(this.handlerHolder, this.handler, this);
                    }
                    isCapturing = true;
                    this.openGlCapture.handler.post(this.openGlCapture.processTask);
                } else {
                    // Modes without a dedicated engine record a restart timestamp, which
                    // setRemoveExistingFragments later uses as a cut-off, and start the watchdog
                    // scheduler.
                    this.potentialRestartTimestamp = System.currentTimeMillis();
                    this.watchdog.startScheduler();
                }
            } finally {
                this.captureLock.unlock();
            }

            // Read into a local once so the null test and the call use the same listener.
            BooleanCallback callback = listener;
            if (callback != null) {
                callback.onStateChanged(false);
            }
        }

    }

    /**
     * Builds a Bitmap of the newest stored frame, cropping row padding and the device padding
     * value, and caches it in lastFrame. It returns the cache when its size still matches, null
     * when there is no frame, and null with a log entry on any exception.
     */
    public Bitmap getLastFrame() {
        StringResources core = StringResources.getInstance();
        // The resource store flag picks SingleFrame or Video sizes, matching how the frame was
        // captured.
        CaptureMode captureMode = core.getResourceStore().z() ? CaptureMode.SingleFrame : CaptureMode.Video;
        DeviceInfoProvider provider = core.getDeviceInfo();
        DisplaySize frameSize = provider.b(core.getAppContext(), captureMode);

        try {
            int orientation = core.getResourceStore().A();
            int padding = provider.a(core.getAppContext(), captureMode);
            int rowPadding;
            int paddingPixels;
            int width;
            int height;

            synchronized (frameLock) {
                if (lastFrameBuffer == null) {
                    return null;
                }

                // dataOffset acts as the row stride and dataLength as bytes per pixel. Example:
                // width 1080, 4 bytes per pixel, row stride 4352 gives rowPadding 4352 - 4320 = 32
                // bytes, paddingPixels 8 and width 1088.
                rowPadding = lastFrameBuffer.dataOffset - lastFrameBuffer.dataLength * frameSize.getWidth();
                paddingPixels = rowPadding / lastFrameBuffer.dataLength;
                width = frameSize.getWidth() + paddingPixels;
                height = frameSize.getHeight();

                DisplaySize targetSize;
                // Computes the size the cropped result would have, so a cached bitmap of that size
                // can be reused without copying pixels again.
                if (padding > 0) {
                    // With orientation 2, padding is cut from top and bottom; otherwise from the
                    // left and right, with the row padding pixels also removed on the right.
                    // Example: height 2400 with padding 24 gives 2352.
                    if (orientation == 2) {
                        targetSize = new DisplaySize(frameSize.getWidth(), height - 2 * padding);
                    } else {
                        targetSize = new DisplaySize(width - 2 * padding - paddingPixels, height);
                    }
                } else if (rowPadding > 0) {
                    targetSize = new DisplaySize(frameSize.getWidth(), frameSize.getHeight());
                } else {
                    targetSize = new DisplaySize(width, height);
                }

                if (lastFrame != null && lastFrame.getWidth() == targetSize.getWidth() && lastFrame.getHeight() == targetSize.getHeight()) {
                    return lastFrame;
                }
            }

            Bitmap bitmap;
            synchronized (frameLock) {
                ((Buffer) lastFrameBuffer.buffer).rewind();
                // The bitmap is as wide as a padded row so copyPixelsFromBuffer consumes whole
                // rows; 4 bytes per pixel selects ARGB_8888, anything else RGB_565.
                bitmap = Bitmap.createBitmap(width, height, lastFrameBuffer.dataLength == 4 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                bitmap.copyPixelsFromBuffer(lastFrameBuffer.buffer);
            }
            // Each cropped copy replaces the padded bitmap, which is recycled at once; only the
            // uncropped case keeps it as the cache.
            if (padding > 0) {
                if (orientation == 2) {
                    lastFrame = Bitmap.createBitmap(bitmap, 0, padding, frameSize.getWidth(), bitmap.getHeight() - 2 * padding);
                } else {
                    lastFrame = Bitmap.createBitmap(bitmap, padding, 0, bitmap.getWidth() - 2 * padding - paddingPixels, bitmap.getHeight());
                }

                bitmap.recycle();
                return lastFrame;
            } else if (rowPadding > 0) {
                lastFrame = Bitmap.createBitmap(bitmap, 0, 0, frameSize.getWidth(), frameSize.getHeight());
                bitmap.recycle();
                return lastFrame;
            } else {
                lastFrame = bitmap;
                return bitmap;
            }
        } catch (Exception e) {
            // Reads the slice outside frameLock just for the log message; -1 marks that no frame
            // was stored.
            BufferSlice frame = lastFrameBuffer;
            int rowStride = frame == null ? -1 : frame.dataOffset;
            AppLogger.logError("h", StringUtils.formatWithDefaultLocale("getLastFrame() failed for frame side {0}; mLastFrameBufferInfo.RowStride {1}", Integer.valueOf(frameSize.getWidth()), Integer.valueOf(rowStride)), e);
            return null;
        }
    }

    /**
     * Encodes the reusable all-zero buffer at timestamp and records paused. When isLeafNodeType is
     * true, it also records the timestamp as the start of a frame gap. lastFrameBuffer is cleared
     * afterwards, so getLastFrame returns null until a real frame is stored.
     */
    public static void captureFrame(ScreenCapture screenCapture, long timestamp, boolean paused, boolean isLeafNodeType) {
        Long skipTimestamp;
        if (isLeafNodeType) {
            skipTimestamp = timestamp;
        } else {
            skipTimestamp = null;
        }

        synchronized(screenCapture.videoInfoLock) {
            screenCapture.isPaused = paused;
        }

        StringResources.getInstance().setFrameGapStart(skipTimestamp);
        int stride = screenCapture.frameFormat.getRowStride();
        // Allocated once per session with frame height times row stride bytes. Example: 2400 rows
        // of 4352 bytes take 10444800 bytes.
        if (screenCapture.frameBuffer == null) {
            int size = StringResources.getInstance().getCaptureState().getFrameSize().getHeight() * stride;
            screenCapture.frameBuffer = ByteBuffer.allocateDirect(size);
            screenCapture.frameBuffer.put(new byte[size]);
        }

        ByteBuffer buffer = screenCapture.frameBuffer;
        ((Buffer) buffer).rewind();
        // The rewind above resets the position that the initial put advanced, so the encoder reads
        // the buffer from its start.
        screenCapture.encoder.encodeFrame(buffer, timestamp * 1000L);
        StringResources.getInstance().getResourceStore().b(false);

        synchronized(screenCapture.frameLock) {
            screenCapture.lastFrameBuffer = null;
        }
    }

    /**
     * Receives the media projection outcome. Code 1000 (logged as user granted) stores the result
     * and restarts the service, then returns. Codes 1001 and 1003 record a NoVideoReason and stop
     * the service. Code 1002 marks success. On success projection capture starts; otherwise the
     * mode's fallback engine starts as in start. Temporary results skip all this and only notify
     * the listener with false.
     */
    public void handleActivityResult(int resultCode, Intent data, boolean isTemporary) {
        if (videoInfo == null) {
            AppLogger.logInfo("h", "handleActivityResult: (mVideoInfo == null)", true);
            return;
        }
        Context ctx = StringResources.getInstance().getAppContext();
        boolean isSucceed = false;

        if (!isTemporary) {
            if (resultCode == 1000) {
                AppLogger.logInfo("h", "handleActivityResult(): MEDIA_PROJECTION_USER_GRANTED", true);
                // -1 is the platform's RESULT_OK value passed along with the returned intent.
                projectionHelper.storeResult(-1, data);
                ctx.startService(MediaProjectionService.b(ctx));
                return;
            }
            if (resultCode == 1001) {
                AppLogger.logInfo("h", "handleActivityResult(): MEDIA_PROJECTION_USER_DENIED", true);
                StringResources.getInstance().setNoVideoReason(NoVideoReason.UserDisabled);
                ctx.stopService(MediaProjectionService.c(ctx));
            } else if (resultCode == 1003) {
                AppLogger.logInfo("h", "handleActivityResult(): MEDIA_PROJECTION_UNSUPPORTED_DEVICE", true);
                StringResources.getInstance().setNoVideoReason(NoVideoReason.MediaProjectionUnsupported);
                ctx.stopService(MediaProjectionService.c(ctx));
            } else if (resultCode == 1002) {
                AppLogger.logInfo("h", "handleActivityResult(): MEDIA_PROJECTION_INIT_SUCCESS", true);
                isSucceed = true;
            }

            // Unknown codes leave isSucceed false and also reach the fallback engine below.
            InternalVideoMode mode = StringResources.getInstance().getVideoMode();
            prepareFragments(mode.hasVideo());
            captureLock.lock();
            try {
                if (isSucceed) {
                    this.isCapturing = true;
                    this.hasStartedProjection = true;
                    // The projection helper is paused before startCapture, so capture starts from
                    // a paused state.
                    projectionHelper.pause();
                    projectionHelper.startCapture();
                } else {
                    if (mode == InternalVideoMode.V1) {
                        if (projector == null) {
                            projector = new ViewFrameCapturer(handlerHolder, handler,this);
                        }
                        isCapturing = true;
                        projector.startVideo();
                    } else if (mode == InternalVideoMode.UnityOpenGl) {
                        if (unityCapture == null) {
                            unityCapture = new FrameEncoder(handlerHolder, handler,this);
                        }
                        isCapturing = true;
                    } else if (mode == InternalVideoMode.V3) {
                        startPixelCopy();
                    } else if (mode == InternalVideoMode.V4) {
                        if (openGlCapture == null) {
                            openGlCapture = new ScreenFrameBuffers(handlerHolder, handler,this);
                        }
                        isCapturing = true;
                        openGlCapture.handler.post(openGlCapture.processTask);
                    } else {
                        // Unlike start's fallback, no restart timestamp is recorded here.
                        watchdog.startScheduler();
                    }
                }
            } finally {
                captureLock.unlock();
            }
        }

        // Success is reported as true only for code 1002; every other path that gets here reports
        // false.
        if (listener != null) {
            listener.onStateChanged(isSucceed);
        }
    }

    /**
     * Turns the secure-view rectangles from StringResources into frame pixel rectangles. The frame
     * bytes, the merged rectangles and the strides go to VideoUtilities.a, and the region state
     * from the view snapshot is returned. It returns WholeScreen when the snapshot says so or when
     * VideoUtilities.a returns null.
     */
    public final CaptureRegion computeExcludedRects(final ByteBuffer byteBuffer, int rowStride, int pixelStride, long timestamp, int rotation, CaptureMode captureMode, DeviceInfoProvider.f_2 displayBounds) {
        // Looks at view state in the 150 ms ending at timestamp; the negated hasStartedProjection
        // flag is passed along with the rotation and display bounds.
        final ViewSnapshot snapshot = StringResources.getInstance().getMidaNor().getSecureViewState(timestamp - 150L, timestamp, rotation, !this.hasStartedProjection, displayBounds);
        final CaptureRegion region = snapshot.state;
        if (region != CaptureRegion.WholeScreen) {
            final List<RectEntry> rects = snapshot.rects;
            if (!CollectionUtils.isListEmpty(rects)) {
                this.frameRects.clear();
                final Iterator<RectEntry> iterator = rects.iterator();
                while (iterator.hasNext()) {
                    final RectEntry rectEntry = iterator.next();
                    final Rect rect = new Rect();
                    // Rectangles starting beyond the display bounds (displayBounds.a is compared
                    // with left and right, b with top and bottom) become empty.
                    if (rectEntry.coordinates.left > displayBounds.a || rectEntry.coordinates.top > displayBounds.b) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        final Application application = StringResources.getInstance().getAppContext();
                        final DeviceInfoProvider provider = StringResources.getInstance().getDeviceInfo();
                        final float scale = provider.c(application, captureMode);
                        // Bottom and right are clamped to the display bounds and to the entry's
                        // own optional limits, whichever is smallest.
                        int min = Math.min(displayBounds.b, rectEntry.coordinates.bottom);
                        final Integer rectBottom = rectEntry.rectBottom;
                        if (rectBottom != null) {
                            min = Math.min(min, rectBottom);
                        }
                        int min2 = Math.min(displayBounds.a, rectEntry.coordinates.right);
                        final Integer rectRight = rectEntry.rectRight;
                        if (rectRight != null) {
                            min2 = Math.min(min2, rectRight);
                        }
                        final Integer topOffset = rectEntry.topOffset;
                        final int inset = (topOffset == null) ? 0 : topOffset;
                        // Top is moved up by the optional topOffset, but never above pointY minus
                        // the same offset.
                        int top = rectEntry.coordinates.top - inset;
                        final Integer pointY = rectEntry.pointY;
                        if (pointY != null) {
                            top = Math.max(pointY - inset, top);
                        }
                        int max;
                        // Left is pushed right to pointX unless the entry is marked clippedLeft.
                        if (rectEntry.pointX != null && !rectEntry.clippedLeft) {
                            max = Math.max(rectEntry.pointX, rectEntry.coordinates.left);
                        }
                        else {
                            max = rectEntry.coordinates.left;
                        }
                        int offset;
                        // Coordinates are divided by scale and rounded, and the provider offset is
                        // added vertically when rotation is 2 and horizontally otherwise. Example:
                        // scale 2.0 and left 101 give round(50.5) = 51 plus the offset.
                        if (rotation == 2) {
                            offset = provider.a(application, captureMode);
                            rect.left = Math.round(max / scale);
                            rect.right = Math.round(min2 / scale);
                            rect.top = offset + Math.round(top / scale);
                            rect.bottom = offset + Math.round(min / scale);
                        } else {
                            offset = provider.a(application, captureMode);
                            rect.left = offset + Math.round(max / scale);
                            rect.right = offset + Math.round(min2 / scale);
                            rect.top = Math.round(top / scale);
                            rect.bottom = Math.round(min / scale);
                        }
                    }
                    // Rectangles for which a_2.b returns true are not collected.
                    if (!com.jalvibex.library.util.a_2.b(rect)) {
                        this.frameRects.add(rect);
                    }
                }
                if (this.frameRects.size() > 0) {
                    // The collected rectangles are merged by a_2.c, and only the merged list is
                    // written to the buffer.
                    final List<Rect> merged = com.jalvibex.library.util.a_2.c(this.frameRects);
                    final int size = merged.size();
                    // Evaluates to 32 bytes per rectangle, room for 8 ints. Example: 3 merged
                    // rectangles allocate 96 bytes and a 24-int array, of which 12 ints are
                    // filled.
                    final int bytes = size * 4 * 4 * 8 * 2 / 8;
                    // Reallocated only when fewer than 4 ints per rectangle fit; otherwise
                    // earlier, larger buffers are reused, and slots past the written ones keep
                    // older values while the count passed on limits what is read.
                    if (this.rectBuffer == null || this.rectBuffer.capacity() < size * 4) {
                        this.rectBuffer = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder()).asIntBuffer();
                        this.rectArray = new int[size * 4 * 2];
                    }
                    // Each rect is stored as left, right, top, bottom.
                    int index = 0;
                    for (final Rect rect2 : merged) {
                        this.rectArray[index] = rect2.left;
                        final int rightIndex = index + 1;
                        this.rectArray[rightIndex] = rect2.right;
                        final int topIndex = rightIndex + 1;
                        this.rectArray[topIndex] = rect2.top;
                        index = topIndex + 1;
                        this.rectArray[index] = rect2.bottom;
                        index++;
                    }
                    ((Buffer) this.rectBuffer).rewind();
                    // put writes the whole rectArray; it always fits because rectArray and
                    // rectBuffer are allocated together with the same int count.
                    this.rectBuffer.put(this.rectArray);
                    final IntBuffer mRectBuffer = this.rectBuffer;
                    if (VideoUtilities.a(byteBuffer, byteBuffer.capacity(), mRectBuffer, merged.size(), rowStride, pixelStride) == null) {
                        return CaptureRegion.WholeScreen;
                    }
                }
            }
        }
        return region;
    }

    /**
     * True before the first segment and after stop.
     */
    public final boolean isIdle() {
        return this.segmentStartTimestamp == -1L;
    }

    /**
     * Once projection has started, any recorded NoVideoReason disables encoding; before that only
     * UnsupportedDevice does, so for example EncoderFailure alone does not.
     */
    public final boolean isEncodingUnavailable() {
        if (this.hasStartedProjection) {
            return StringResources.getInstance().getNoVideoReason() != NoVideoReason.None;
        }
        return StringResources.getInstance().getNoVideoReason() == NoVideoReason.UnsupportedDevice;
    }

    /**
     * Reads under the same lock the writers use, so callers see the latest value set by
     * captureFrame, storeFrame or stop.
     */
    public boolean isPausedState() {
        synchronized(this.videoInfoLock) {
            return this.isPaused;
        }
    }

    /**
     * True only when the FrameEncoder engine exists, is not processing, and the wall clock is past
     * the shifted timestamp offerFrame stored.
     */
    public boolean isFrameStale() {
        boolean b = false;
        if (this.unityCapture != null && !this.unityCapture.processing) {
            b = (System.currentTimeMillis() > this.unityCapture.lastTimestamp);
        }
        return b;
    }

    /**
     * Takes one still frame with a fresh ViewFrameCapturer and publishes it as lastFrameBuffer.
     * This needs a successful grab, a Normal disk memory level, no skip from the frame filters,
     * and a region other than WholeScreen. In any other case the previous frame stays.
     */
    public final void captureSingleFrame() {
        // A new capturer is built on each call and kept in tempCapture; it is separate from
        // projector, so video capture state is untouched.
        this.tempCapture = new ViewFrameCapturer(this.handlerHolder, this.handler, this);
        boolean focusWorking = tempCapture.obtainSingleFrame();
        if (focusWorking) {
            if (tempCapture.getCaptureConfig().diskMemoryLevel == DiskMemoryLevel.Normal) {
                long timestamp = System.currentTimeMillis();
                StringResources core = StringResources.getInstance();
                int rotation = core.getDeviceInfo().D(core.getAppContext());
                FrameBuffer frameInfo = tempCapture.getFrameMetadata();
                ByteBuffer buffer = tempCapture.getFrameBuffer();
                DeviceInfoProvider.f_2 deviceDisplayMetrics = core.getDeviceInfo().x(core.getAppContext());
                // The same filters as video frames are applied, but in SingleFrame mode with the
                // current time and rotation.
                boolean shouldSkip = captureCallbacks.checkFilters(frameInfo, buffer, false, timestamp, rotation, false, CaptureMode.SingleFrame, deviceDisplayMetrics);
                if (!shouldSkip) {
                    CaptureRegion hiddenState = computeExcludedRects(buffer, frameInfo.getRowStride(), frameInfo.getPixelStride(), timestamp, rotation, CaptureMode.SingleFrame, deviceDisplayMetrics);
                    // A whole-screen result drops the frame instead of storing it.
                    if (hiddenState == CaptureRegion.WholeScreen) {
                        return;
                    }

                    int rowStride = StringResources.getInstance().getDeviceInfo().D(StringResources.getInstance().getAppContext());
                    BufferSlice frame = new BufferSlice(tempCapture.getFrameBuffer(), frameInfo.getRowStride(), frameInfo.getPixelStride());
                    synchronized (frameLock) {
                        lastFrameBuffer = frame;
                        lastFrame = null;
                    }

                    com.jalvibex.library.resourcestore.ResourceStore store = StringResources.getInstance().getResourceStore();
                    store.b(true);
                    store.d(rowStride);
                    // Unlike storeFrame, g receives true here.
                    store.g(true);
                }
            }
        }
    }

    public final void startPixelCopy() {
        int apiLevel = Build.VERSION.SDK_INT;
        // PixelCopy capture needs the API level in StringResources.pixelCopyApiLevel; on older devices nothing starts and
        // isCapturing stays unchanged.
        if (apiLevel >= StringResources.pixelCopyApiLevel) {
            if (this.pixelProjector == null) {
                this.pixelProjector = new WindowFrameCapturer(this.handlerHolder, this.handler, this);
            }

            // The frame counter is reset and the screen size refreshed before the first capture.
            this.isCapturing = true;
            WindowFrameCapturer capturer = this.pixelProjector;
            capturer.frameCount = 0;
            capturer.updateScreenSize(CaptureMode.Video);
            // The first pixel copy is posted through ThreadUtils with a 50 ms delay, not on this
            // class's background handler.
            ThreadUtils.postDelayed(capturer.screenCaptureTask, 50L);
        } else {
            AppLogger.logWarning("h", "startPixelCopyEngine() method called on the device with Android API " + apiLevel);
        }

    }

    /**
     * Only calls the device info provider's t(), the same first step offerFrame takes.
     */
    public void flushCapture() {
        StringResources.getInstance().getDeviceInfo().t();
    }

}

// Stand-in for the recording session of the com.jalvibex bug-report SDK (outside code, not served): only the members the
// tree calls (some under their short names). A session starts when the core is set up; its frame size, scale and
// orientation are those of the display then, its timing the SDK's fixed video settings.
package com.jalvibex.library;

import android.content.Context;

import com.jalvibex.library.data.InternalVideoMode;
import com.jalvibex.library.resourcestore.b_2;
import com.jalvibex.library.util.DeviceInfoProvider;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.recorder.CaptureMode;
import app.support.helpers.DisplaySize;

public final class CaptureState {
    private static final int FRAME_RATE = 10;
    private static final long SEGMENT_SECONDS = 10;
    private static final long MAX_FRAME_INTERVAL_MS = 1000;
    private static final long MAX_TIME_GAP_MS = 2000;
    private static final long MAX_RECORDING_SECONDS = 60;

    private final b_2 fileStore;
    private final long sessionTimestamp = System.currentTimeMillis();
    /** The session's start time names its video's folder (fragments are written and looked up by it). */
    private final String sessionId = String.valueOf(sessionTimestamp);
    private final DisplaySize frameSize;
    private final float scale;
    private final h_2 orientation;

    public CaptureState(Context context, DeviceInfoProvider deviceInfo, b_2 fileStore) {
        this.fileStore = fileStore;
        this.frameSize = deviceInfo.b(context, CaptureMode.Video);
        this.scale = deviceInfo.c(context, CaptureMode.Video);
        this.orientation = h_2.a(context);
    }

    /** The time between two frames. */
    public long a(TimeUnit unit) {
        return unit.convert(1000L / FRAME_RATE, TimeUnit.MILLISECONDS);
    }

    /** The session's id, which names its video. */
    public String b() {
        return sessionId;
    }

    /** Frames per second. */
    public int c() {
        return FRAME_RATE;
    }

    public DisplaySize getFrameSize() {
        return frameSize;
    }

    /** The length of one video fragment in seconds. */
    public long g() {
        return SEGMENT_SECONDS;
    }

    /** The longest time a frame may be repeated, in milliseconds. */
    public long h() {
        return MAX_FRAME_INTERVAL_MS;
    }

    /** The scale from the display to the frame. */
    public float i() {
        return scale;
    }

    /** The video's attributes for the bundle manifest: frame size, frame rate and scale. */
    public Map<String, Object> j() {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("width", frameSize.width);
        attrs.put("height", frameSize.height);
        attrs.put("fps", FRAME_RATE);
        attrs.put("scale", scale);
        return attrs;
    }

    public InternalVideoMode k() {
        return StringResources.getInstance().getVideoMode();
    }

    /** The display's orientation when the session started. */
    public h_2 l() {
        return orientation;
    }

    public long getSessionTimestamp() {
        return sessionTimestamp;
    }

    public long getMaxTimeGap(TimeUnit unit) {
        return unit.convert(MAX_TIME_GAP_MS, TimeUnit.MILLISECONDS);
    }

    public long getMaxRecordingDurationSec() {
        return MAX_RECORDING_SECONDS;
    }

    /** The time the session's last fragment is filed under. */
    public long getFinalTime() {
        return sessionTimestamp;
    }

    /** The index of the session's last fragment. */
    public int getGeneration() {
        return Math.max(0, fileStore.getVideoFragmentPaths(0, sessionTimestamp).length - 1);
    }

    /** When the session's last fragment was written. */
    public long getEndTimestamp() {
        String[] paths = fileStore.getVideoFragmentPaths(0, sessionTimestamp);
        return paths.length == 0 ? sessionTimestamp : new File(paths[paths.length - 1]).lastModified();
    }
}

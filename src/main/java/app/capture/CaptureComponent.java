package app.capture;

import java.util.concurrent.TimeUnit;

/**
 * A part of the screen capture that hands its frames to a host, paced at the video's frame rate.
 */
public abstract class CaptureComponent {
    public final FrameHost host;

    public CaptureComponent(FrameHost host) {
        this.host = host;
    }

    /**
     * Milliseconds until the next frame is due: one frame interval after the last frame began,
     * or a whole interval when there was none.
     */
    public static long nextFrameDelay(Long lastFrameTime) {
        long interval = com.jalvibex.library.StringResources.getInstance().getCaptureState().a(TimeUnit.MILLISECONDS);
        if (lastFrameTime == null) {
            return interval;
        }
        return Math.max(0L, lastFrameTime + interval - System.currentTimeMillis());
    }
}

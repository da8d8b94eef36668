package app.capture;

import android.os.SystemClock;

/**
 * Frame times handed in from outside may be on the elapsed-realtime clock (milliseconds since boot)
 * rather than the wall clock.
 */
public final class FrameClock {

    private FrameClock() {
    }

    /**
     * What to add to a frame time to put it on the wall clock: the wall-clock time of boot for a
     * time that lies before boot on the wall clock (so it counts from boot), else 0.
     */
    public static long offsetFor(long timestamp) {
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return timestamp < bootTime ? bootTime : 0L;
    }
}

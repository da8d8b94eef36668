package crash;

import android.os.Debug;

import app.support.helpers.ThreadUtils;

/**
 * Periodic watchdog check: it detects when the main thread has stopped advancing the detector's
 * tick counter.
 */
public final class AnrCheckTask implements Runnable {
    public final AnrDetector detector;

    public AnrCheckTask(AnrDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        boolean shouldRaise;
        boolean shouldTick;

        // Stop watching while a debugger is attached, unless told to ignore it
        if (!this.detector.ignoreDebugger &&
                (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) {
            this.detector.disableEvents();
            return;
        }

        // The tick state is also reset under the detector's lock in disableEvents; this block
        // locks the task instead, so the two do not exclude each other.
        synchronized (this) {
            // An unchanged tick means the tick posted last time has not run on the main thread
            // yet, so the stall grows.
            if (this.detector.lastTick == this.detector.tick) {
                this.detector.stallCount++;
                shouldTick = false;
            } else {
                this.detector.stallCount = 0;
                shouldTick = true;
            }

            // One tick = 2secs. So 5 ticks = 10 second of stall.
            // Looks like ANR - raise it
            shouldRaise = this.detector.stallCount == 5;

            this.detector.lastTick = this.detector.tick;
        }

        if (shouldRaise) {
            // Raised on its own thread so the thrown error does not kill the scheduler thread
            // running this check.
            Thread errorThread = new Thread(this.detector.raiseTask);
            errorThread.setName("Anr error thread");
            errorThread.start();
        }

        // Increment the tick counter on the main thread
        if (shouldTick) {
            ThreadUtils.runOnMainThread(this.detector.tickTask);
        }
    }
}

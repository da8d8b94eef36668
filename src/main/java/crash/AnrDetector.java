/*
 * Watches the main thread for stalls. enableEvents schedules the check task every 2000 ms, and
 * each check compares tick with lastTick and posts the tick task to the main thread to advance
 * tick. After five unchanged checks in a row, it starts the raise task on a new thread.
 * disableEvents cancels the schedule and resets the counters, and enableEvents calls it first, so
 * a restart replaces the schedule rather than adding a second one.
 */
package crash;

import android.os.Debug;

import com.jalvibex.library.StringResources;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lifecycle.RecordingToggle;

public final class AnrDetector implements RecordingToggle {
    public int stallCount;
    public int lastTick;
    public int tick;
    public boolean ignoreDebugger;
    public ScheduledFuture scheduledTask = null;

    public final AnrCheckTask checkTask = new AnrCheckTask(this);
    public final AnrTickTask tickTask = new AnrTickTask(this);
    public final AnrRaiseTask raiseTask = new AnrRaiseTask();

    public void setIgnoreDebugger(boolean value) {
        this.ignoreDebugger = value;
    }

    @Override
    public void enableEvents() {
        // Only start watching when no debugger is attached, unless told to ignore it
        if (this.ignoreDebugger ||
                (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger())) {
            this.disableEvents();

            this.scheduledTask = StringResources.getInstance().getScheduler()
                    .scheduleAtFixedRate(this.checkTask, 0, 2000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void disableEvents() {
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel(true);
            this.scheduledTask = null;

            StringResources.getInstance().getScheduler()
                    .purge();
        }

        synchronized (this) {
            this.tick = 0;
            // A lastTick of -1 differs from a tick of 0, so the first check after a reset counts
            // as progress and posts a tick instead of counting a stall.
            this.lastTick = -1;
            this.stallCount = 0;
        }
    }
}

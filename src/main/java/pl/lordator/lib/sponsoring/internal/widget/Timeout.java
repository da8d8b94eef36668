/*
 * Fires a listener once, 3000 ms after start, on the Timer's background thread. The scheduled flag
 * keeps repeated start calls from scheduling the single TimerTask twice. cancel shuts the Timer
 * down for good, after which start does nothing.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class Timeout {
    private static final long TIMEOUT_MILLISECONDS = 3000L;

    private boolean scheduled;

    @Nullable
    private Timer timer = new Timer();

    @Nullable
    private TimeoutListener timeoutListener;

    private TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {
            // The listener is read when the timer fires, so a listener set or cleared after start
            // still takes effect.
            if (timeoutListener != null) {
                timeoutListener.timeout();
            }
        }
    };

    private void cancelTask() {
        scheduled = false;

        if (timerTask == null) {
            return;
        }

        timerTask.cancel();
    }

    private void cancelTimer() {
        scheduled = false;

        if (timer == null) {
            return;
        }

        // Cancelling stops the timer thread, and clearing the field makes start return early from
        // then on.
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public void cancel() {
        cancelTask();
        cancelTimer();
    }

    public void setTimeoutListener(@Nullable TimeoutListener listener) {
        timeoutListener = listener;
    }

    public void start() {
        if (timer == null) {
            return;
        }

        if (!scheduled) {
            scheduled = true;
            timer.schedule(timerTask, 3000L);
        }
    }
}

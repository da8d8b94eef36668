/*
 * Owns the logcat-reading thread: enableEvents starts a fresh LogcatThread only when not already
 * started, and disableEvents tells it to stop, both under lock. The running thread reads logFilter
 * and forwarder from the singleton and, when it finishes, writes its last event's timestamp into
 * lastTimestamp so the next start resumes there. snapshot returns null.
 */
package logcat;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.logs.LogFilter;
import com.jalvibex.library.serverapi.data.event.TraceEvent;

import app.support.helpers.DateFormatter;
import lifecycle.SnapshotRecorder;

import java.util.HashMap;

public final class LogcatCollector implements SnapshotRecorder {

    public static LogcatCollector instance;
    public final Object lock = new Object();
    /*Guarded by {@ LogcatCollector#lock}*/
    public volatile boolean started;
    /**
     * Volatile because LogcatThread reads it for every parsed event, so a new filter applies from
     * the next record.
     */
    public volatile LogFilter logFilter;
    public LogcatThread thread;

    public long lastTimestamp = 0;
    public final LogForwarder forwarder = new LogForwarder();

    public static LogcatCollector getInstance() {
        if (instance == null) {
            synchronized (LogcatCollector.class) {
                if (instance == null) {
                    instance = new LogcatCollector();
                }
            }
        }
        return instance;
    }

    public void setLastTimestamp(long timestamp) {
        lastTimestamp = timestamp;
    }

    public void setFilter(LogFilter filter) {
        logFilter = filter;
    }

    private LogcatCollector() {
    }

    @Override
    public void enableEvents() {
        // The lock makes the check and the thread start one step, so concurrent calls cannot start
        // two threads.
        synchronized (lock) {
            if (!started) {
                started = true;
                String time = null;
                // Resumes from the later of StringResources's stored time and the last seen timestamp; when
                // both are 0 logcat reads the whole buffer.
                final long lasSent = StringResources.getInstance().getFileStore().i();
                if (lasSent != 0 || lastTimestamp != 0) {
                    time = DateFormatter.formatLocal(Math.max(lasSent, lastTimestamp));
                }
                thread = null;
                thread = new LogcatThread("Logcat collector thread", time);
                thread.start();
            }
        }
    }

    @Override
    public HashMap<String, TraceEvent> snapshot() {
        return null;
    }

    @Override
    public void disableEvents() {
        synchronized (lock) {
            if (started) {
                started = false;
                // This only clears running; the thread stops after its current read returns.
                thread.shutdown();
            }
        }
    }
}

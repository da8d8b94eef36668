/*
 * Serves as the LogListener that a log filter hands events back to, queuing LogEvent instances in
 * StringResources's event buffers.
 */
package logcat;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.logs.JalvibexLog;
import com.jalvibex.library.logs.LogListener;
import com.jalvibex.library.serverapi.data.event.LogEvent;

public final class LogForwarder implements LogListener {

    @Override
    public void onLog(JalvibexLog log) {
        // Only LogEvent instances are forwarded; other JalvibexLog types are dropped.
        if (log instanceof LogEvent) {
            StringResources.getInstance().getEventBuffers().addLogEvent((LogEvent) log);
        }
    }
}

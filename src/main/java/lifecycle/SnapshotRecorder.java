/*
 * Adds a string-keyed trace-event snapshot to the recording toggle; LifecycleRecorder implements
 * it.
 */
package lifecycle;

import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.util.HashMap;

public interface SnapshotRecorder extends RecordingToggle {
    HashMap<String, TraceEvent> snapshot();
}

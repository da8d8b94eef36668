/*
 * Supplies a map of trace events keyed by string.
 */
package lifecycle;

import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.util.HashMap;

public interface SnapshotProvider {
    HashMap<String, TraceEvent> snapshot();
}

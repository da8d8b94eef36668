package midanor;

import android.app.Application;

import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.util.HashMap;

import lifecycle.SnapshotRecorder;

/**
 * The recording switch of the views tracker: events are taken only between enableEvents and
 * disableEvents.
 */
public final class MidaNorTracker implements SnapshotRecorder {
    public final Application application;
    public volatile boolean enabled;

    public MidaNorTracker(Application application) {
        this.application = application;
    }

    @Override
    public void enableEvents() {
        enabled = true;
    }

    @Override
    public void disableEvents() {
        enabled = false;
    }

    @Override
    public HashMap<String, TraceEvent> snapshot() {
        // The tracker keeps no state between reports.
        return null;
    }
}

package events;

import com.jalvibex.library.serverapi.data.event.GeneralEvent;

import java.util.HashMap;

/**
 * The system events the lifecycle recorder writes: activity callbacks and the app going to the
 * foreground or background.
 */
public enum SystemEventType {
    ActivityCreated,
    ActivityStarted,
    ActivityResumed,
    ActivityPaused,
    ActivitySaveInstanceState,
    ActivityStopped,
    ActivityDestroyed,
    UIApplicationDidBecomeActiveNotification,
    UIApplicationDidEnterBackgroundNotification;

    /** The event of this type for that activity, at that time. */
    public GeneralEvent toEvent(String activityName, long timestamp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activity", activityName);
        GeneralEvent event = new GeneralEvent().withName(toString()).withParams(params);
        event.timestamp = timestamp;
        return event;
    }
}

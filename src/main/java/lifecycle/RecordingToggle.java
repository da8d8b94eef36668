/*
 * Switches event recording on or off; LifecycleRecorder implements it through eventsEnabled.
 */
package lifecycle;

public interface RecordingToggle {
    void enableEvents();

    void disableEvents();
}

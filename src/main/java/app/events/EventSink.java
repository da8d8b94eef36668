package app.events;

/**
 * Sees every event that is written.
 */
public interface EventSink {
    void onEvent(Object event);
}

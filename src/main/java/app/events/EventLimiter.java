package app.events;

/**
 * Decides what of an event is written: the event, a replacement, or null to leave it out.
 */
public interface EventLimiter {
    Object limit(Object event);

    boolean isFull();
}

package app.events;

import com.jalvibex.library.serverapi.data.event.Event;

/**
 * Takes read events one by one until it is full.
 */
public interface EventCollector extends EventSource {
    void add(Event event);

    boolean isFull();
}

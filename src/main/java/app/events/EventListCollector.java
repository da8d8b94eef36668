package app.events;

import com.jalvibex.library.serverapi.data.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the read events in a list.
 */
public final class EventListCollector implements EventCollector {
    private final ArrayList<Event> events = new ArrayList<>();

    @Override
    public void add(Event event) {
        events.add(event);
    }

    @Override
    public boolean isFull() {
        return false;
    }

    public List<Event> getEvents() {
        return events;
    }
}

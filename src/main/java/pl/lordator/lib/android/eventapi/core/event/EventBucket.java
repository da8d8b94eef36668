/*
 * Holds a list of PackedEvents under a byte limit. The total is the sum of each event's recorded
 * byte count, and canAccommodate checks whether one more event would stay within maxBytes. Events
 * are added through the Builder, which starts from an empty list.
 */
package pl.lordator.lib.android.eventapi.core.event;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

public abstract class EventBucket {

    public static Builder builder() {
        return new $AutoValue_EventBucket.Builder()
                .eventsInternal(new LinkedList<PackedEvent>());
    }

    public abstract Long maxBytes();

    public abstract LinkedList<PackedEvent> eventsInternal();

    public Collection<PackedEvent> events() {
        // Callers get a read-only view, and any change goes through the Builder.
        return Collections.unmodifiableCollection(eventsInternal());
    }

    public Long bytesCount() {
        Long count = 0L;
        for (PackedEvent event: events()) {
            count += event.bytesCount();
        }
        return count;
    }

    public boolean canAccommodate(PackedEvent event) {
        // Example: with 700 bytes held, a 300-byte event and a limit of 1000, the check is 1000 <=
        // 1000, so the event fits. The limit is inclusive.
        return bytesCount() + event.bytesCount() <= maxBytes();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder maxBytes(Long maxBytes);

        public abstract LinkedList<PackedEvent> eventsInternal();

        public abstract Builder eventsInternal(LinkedList<PackedEvent> eventsInternal);

        public Builder addEvent(PackedEvent event) {
            LinkedList<PackedEvent> events = eventsInternal();
            // The list is changed in place and then set back on the builder.
            events.add(event);
            return eventsInternal(events);
        }

        public abstract EventBucket build();

    }

}

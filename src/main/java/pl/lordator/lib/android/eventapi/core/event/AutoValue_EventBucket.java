/*
 * Caches the superclass's events view and byte total the first time each is requested.
 * Double-checked locking on volatile fields means concurrent callers compute each value once, and
 * later calls skip the lock.
 */
package pl.lordator.lib.android.eventapi.core.event;

import java.util.Collection;
import java.util.LinkedList;

final class AutoValue_EventBucket extends $AutoValue_EventBucket {

    private volatile Collection<PackedEvent> events;

    private volatile Long bytesCount;

    public AutoValue_EventBucket(LinkedList<PackedEvent> eventsInternal, Long maxBytes) {
        super(eventsInternal, maxBytes);
    }

    @Override
    public Collection<PackedEvent> events() {
        // The second null check inside the lock stops a thread that waited for the lock from
        // recomputing a value another thread already stored.
        if (events == null) {
            synchronized (this) {
                if (events == null) {
                    events = super.events();
                    if (events == null) {
                        throw new NullPointerException("events() cannot return null");
                    }
                }
            }
        }
        return events;
    }

    @Override
    public Long bytesCount() {
        if (bytesCount == null) {
            synchronized (this) {
                if (bytesCount == null) {
                    // After this point the stored sum is returned on every later call without
                    // summing again.
                    bytesCount = super.bytesCount();
                    if (bytesCount == null) {
                        throw new NullPointerException("bytesCount() cannot return null");
                    }
                }
            }
        }
        return bytesCount;
    }

}

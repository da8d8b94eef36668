/*
 * Groups pending events into size-capped buckets, kept oldest first. add drops null events and
 * events above maxEventBytes. It puts an event into the earliest bucket that can accommodate it,
 * or else appends a new bucket capped at bytesPerBucket. peek and pop work on the oldest bucket,
 * and one instance is shared as a singleton.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.event.EventBucket;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.EventBucketBytes;
import pl.lordator.lib.android.eventapi.core.queue.qualifier.MaxEventBytes;

@Singleton
public class EventQueue {

  private final Long bytesPerBucket;
  private final Long maxEventBytes;
  private final LinkedList<EventBucket> queue;

  @Inject public EventQueue(@EventBucketBytes Long bytesPerBucket,
                            @MaxEventBytes Long maxEventBytes) {
    this.bytesPerBucket = bytesPerBucket;
    this.maxEventBytes = maxEventBytes;
    queue = new LinkedList<>();
  }

  /**
   * First-fit search: returns the earliest bucket that has room, or -1 when the queue is empty or
   * no bucket fits. A small event can therefore join an older bucket ahead of larger events that
   * are already waiting in later ones.
   */
  private int findFirstViableBucketIndex(PackedEvent event) {
    if (queue.size() == 0) {
      return -1;
    }
    int viableBucketIndex = -1;
    for (int i = 0; i < queue.size(); i++) {
      if (queue.get(i).canAccommodate(event)) {
        viableBucketIndex = i;
        break;
      }
    }
    return viableBucketIndex;
  }

  private EventBucket newBucket(PackedEvent event) {
    return EventBucket.builder()
        .maxBytes(bytesPerBucket)
        .addEvent(event)
        .build();
  }

  public boolean add(PackedEvent event) {
    if (event == null) {
      Timber.e("Event was null. Ignoring");
      return false;
    }

    // The limit is inclusive: with QueueModule's 16384-byte limit, a 16384-byte event is kept and
    // a 16385-byte event is refused.
    if (event.bytesCount() > maxEventBytes) {
      Timber.e("Event is too big! (size = %d bytes, max = %d bytes). Ignoring",
          event.bytesCount(), maxEventBytes);
      return false;
    }

    int index = findFirstViableBucketIndex(event);

    // A new bucket is built with this event already inside, so each appended bucket holds at least
    // one event.
    if (queue.isEmpty() || index < 0) {
      queue.add(newBucket(event));
      Timber.i("Added event into new bucket at index %d", queue.size() - 1);
    } else {
      // The bucket is rebuilt through its builder with the event added, and the copy is set back
      // at the same index, so it keeps its place in the order.
      EventBucket updated = queue.get(index).toBuilder().addEvent(event).build();
      queue.set(index, updated);
      Timber.i("Added event into existing bucket at index %d", index);
    }

    return true;
  }

  /**
   * Returns null instead of throwing when there are no buckets.
   */
  @Nullable public EventBucket peek() {
    return queue.peekFirst();
  }

  @Nullable public EventBucket pop() {
    // On an empty list, LinkedList.pop throws NoSuchElementException; it is logged here and turned
    // into a null result.
    try {
      return queue.pop();
    } catch (NoSuchElementException e) {
      Timber.e(e, "Event Queue is empty!");
    }
    return null;
  }

  public int size() {
    return queue.size();
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    // EventQueue does not override hashCode, so this is the identity hash and tells instances
    // apart; counts and byte sizes are listed oldest bucket first.
    builder.append("EventQueue #")
        .append(hashCode()).append(" state:").append("\n");
    if (queue.isEmpty()) {
      builder.append("EMPTY");
    } else {
      builder.append("Buckets count -> ")
          .append(size())
          .append("\n");
      builder.append("Event count in buckets -> ");
      for (EventBucket bucket : queue) {
        builder.append("[").append(bucket.events().size()).append("] ");
      }
      builder.append("\n");
      builder.append("Buckets sizes in bytes -> ");
      for (EventBucket bucket : queue) {
        builder.append("[").append(bucket.bytesCount()).append("] ");
      }
    }
    return builder.toString();
  }

}

/*
 * Raw comparator that orders events by ascending timestamp; an argument that is not an Event
 * throws ClassCastException.
 */
package app.trace;

import com.jalvibex.library.serverapi.data.event.Event;

import app.support.helpers.Longs;

import java.util.Comparator;

public final class EventTimestampComparator implements Comparator {
  public int compareTimestamps(Event o1, Event o2) {
    return Longs.compare(o1.timestamp, o2.timestamp);
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareTimestamps((Event) o1, (Event) o2);
  }
}

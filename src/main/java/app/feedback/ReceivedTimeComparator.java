/*
 * Sorts received messages by their received_on values through Longs.compare.
 */
package app.feedback;

import app.support.helpers.Longs;

import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;

import java.util.Comparator;

public final class ReceivedTimeComparator implements Comparator {
    public int compareByReceivedTime(ReceivedMessage first, ReceivedMessage second) {
        return Longs.compare(first.received_on, second.received_on);
    }

    @Override
    public int compare(Object first, Object second) {
        // Casts both arguments, so any element that is not a ReceivedMessage throws
        // ClassCastException.
        return this.compareByReceivedTime((ReceivedMessage) first, (ReceivedMessage) second);
    }
}

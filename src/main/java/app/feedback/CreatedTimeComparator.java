/*
 * Sorts queued initial messages by their created_on values through Longs.compare.
 */
package app.feedback;

import app.support.helpers.Longs;

import com.jalvibex.library.serverapi.data.feedback.InitialMessage;

import java.util.Comparator;

public final class CreatedTimeComparator implements Comparator {
    public int compareByCreatedTime(InitialMessage first, InitialMessage second) {
        return Longs.compare(first.created_on, second.created_on);
    }

    @Override
    public int compare(Object first, Object second) {
        // Casts both arguments, so any element that is not an InitialMessage throws
        // ClassCastException.
        return this.compareByCreatedTime((InitialMessage) first, (InitialMessage) second);
    }
}

/*
 * Pairs an Event with a byte count fixed at creation, which EventBucket sums to stay within its
 * limit.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcelable;

public abstract class PackedEvent implements Parcelable {

    public static PackedEvent create(Event event, Long bytesCount) {
        return new AutoValue_PackedEvent(event, bytesCount);
    }

    public abstract Event event();

    public abstract Long bytesCount();

}

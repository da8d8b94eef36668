/*
 * Makes PackedEvent Parcelable by writing the nested Event as a parcelable, followed by the byte
 * count as a long. They are read back in that same order.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

final class AutoValue_PackedEvent extends $AutoValue_PackedEvent {

    public static final Creator<AutoValue_PackedEvent> CREATOR = new Creator<AutoValue_PackedEvent>() {

        @Override
        public AutoValue_PackedEvent createFromParcel(Parcel in) {
            // PackedEvent's class loader is used to resolve the nested Event's class when it is
            // read back.
            return new AutoValue_PackedEvent(in.readParcelable(PackedEvent.class.getClassLoader()), in.readLong());
        }

        @Override
        public AutoValue_PackedEvent[] newArray(int size) {
            return new AutoValue_PackedEvent[size];
        }

    };

    public AutoValue_PackedEvent(Event event, Long bytesCount) {
        super(event, bytesCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(event(), flags);
        // writeLong unboxes the Long, so a null count throws here.
        dest.writeLong(bytesCount());
    }

}

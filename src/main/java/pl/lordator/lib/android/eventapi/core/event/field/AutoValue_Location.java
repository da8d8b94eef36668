/*
 * Lets a Location travel through an Android Parcel. writeToParcel writes latitude and then
 * longitude as doubles, and CREATOR reads two doubles back in that same order to build a new
 * AutoValue_Location.
 */
package pl.lordator.lib.android.eventapi.core.event.field;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {
    public static final Parcelable.Creator<AutoValue_Location> CREATOR
            = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // The two reads must stay in the order writeToParcel writes. The first double becomes
            // latitude and the second becomes longitude.
            return new AutoValue_Location(
                    in.readDouble(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    public AutoValue_Location(Double latitude, Double longitude) {
        super(latitude, longitude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both coordinates are unboxed to primitive doubles here, so latitude() and longitude()
        // must be non-null when the value is parcelled.
        dest.writeDouble(latitude());
        dest.writeDouble(longitude());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Makes Event values Parcelable. The two strings and the data map are written in a fixed order and
 * read back in that same order, and the map is handled by a shared DataMapParcelAdapter.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

import java.util.Map;

final class AutoValue_Event extends $AutoValue_Event {

    private static final DataMapParcelAdapter DATA_MAP_PARCEL_ADAPTER = new DataMapParcelAdapter();

    public static final Creator<AutoValue_Event> CREATOR = new Creator<AutoValue_Event>() {

        @Override
        public AutoValue_Event createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes eventType
            // and the second becomes clientId, matching writeToParcel.
            return new AutoValue_Event(in.readString(), in.readString(), DATA_MAP_PARCEL_ADAPTER.fromParcel(in));
        }

        @Override
        public AutoValue_Event[] newArray(int size) {
            return new AutoValue_Event[size];
        }

    };

    public AutoValue_Event(String eventType, String clientId, Map<String, Object> data) {
        super(eventType, clientId, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType());
        dest.writeString(clientId());
        // The map goes last because createFromParcel reads it only after both strings.
        DATA_MAP_PARCEL_ADAPTER.toParcel(data(), dest);
    }

}

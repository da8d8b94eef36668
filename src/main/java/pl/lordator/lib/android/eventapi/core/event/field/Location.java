package pl.lordator.lib.android.eventapi.core.event.field;

import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

/**
 * Basic implementation of Event's location. Represents the Geo location.
 * Both longitude and latitude should be set.
 */
public abstract class Location implements Parcelable {

    /**
     * @return new builder of {@link Location}
     */
    public static Location.Builder builder() {
        // Both coordinates are expected to be set before build() is called.
        return new $$AutoValue_Location.Builder();
    }

    /**
     * Serialized under the short JSON key "lat".
     */
    @Json(name = "lat")
    public abstract Double latitude();

    /**
     * Serialized under the JSON key "long", not "longitude".
     */
    @Json(name = "long")
    public abstract Double longitude();

    public static JsonAdapter<Location> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Location.MoshiJsonAdapter(moshi);
    }

    /**
     * Builder of {@link Location}.
     */
    public abstract static class Builder {
        public abstract Builder latitude(Double latitude);
        public abstract Builder longitude(Double longitude);

        public abstract Location build();
    }
}

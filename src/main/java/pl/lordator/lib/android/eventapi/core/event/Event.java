/*
 * Declares the event value: a type, a client id and a free-form data map. It carries Moshi JSON
 * names, a builder and a Moshi adapter factory, and its instances are Parcelable.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.Map;

public abstract class Event implements Parcelable {

    @Json(name = "et")
    public abstract String eventType();

    @Json(name = "ac")
    public abstract String clientId();

    @Json(name = "data")
    public abstract Map<String, Object> data();

    public static Builder builder() {
        return new $$AutoValue_Event.Builder();
    }

    /**
     * Returns a new adapter bound to the given Moshi instance on each call.
     */
    public static JsonAdapter<Event> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Event.MoshiJsonAdapter(moshi);
    }

    public abstract static class Builder {
        public abstract Builder eventType(String eventType);

        public abstract Builder clientId(String clientId);

        public abstract Builder data(Map<String, Object> data);

        public abstract Event build();
    }

}

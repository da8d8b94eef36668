/*
 * Immutable value for one stored remote id: its name, its value, when it was saved and how long it
 * stays valid. AutoValue supplies the builder and the Moshi JSON adapter.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;

@AutoValue
public abstract class StoredRemoteId {

    @Json(name = "name")
    public abstract String name();

    @Json(name = "value")
    public abstract String value();

    @Json(name = "savedAt")
    public abstract Long savedAt();

    @Json(name = "lifetime")
    public abstract Long lifetime();

    /**
     * Expired once the current time is strictly after savedAt + lifetime, both read as epoch
     * milliseconds. For example, savedAt 1000 with lifetime 500 stays valid up to and including
     * 1500.
     */
    public Boolean expired() {
        return new Date().after(
                new Date(
                        savedAt() + lifetime()
                )
        );
    }

    public static Builder builder() {
        return new AutoValue_StoredRemoteId.Builder();
    }

    public static JsonAdapter<StoredRemoteId> jsonAdapter(Moshi moshi) {
        return new AutoValue_StoredRemoteId.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder name(String name);

        public abstract Builder value(String value);

        public abstract Builder savedAt(Long savedAt);

        public abstract Builder lifetime(Long lifetime);

        public abstract StoredRemoteId build();
    }
}

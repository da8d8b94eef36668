package pl.lordator.lib.android.eventapi.core.identity.local;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Identity values sent with events. The adapter returned by jsonAdapter flattens consent into
 * top-level fields.
 */
public abstract class LocalIdentity {

    public static Builder builder() {
        return new $AutoValue_LocalIdentity.Builder();
    }

    /**
     * Returns string value of unique user id set by an app.
     * @return user id string value or null when it is not set
     */
    @Json(name = "aId")
    @javax.annotation.Nullable
    public abstract String uId();

    /**
     * @return value of advertising id
     */
    @Json(name = "advId")
    public abstract String aId();
    /**
     * Serialized under the "deviceId" key.
     */
    @Json(name = "deviceId")
    public abstract String dId();
    /**
     * Consent is never null-checked where it is serialized, so build it with a non-null map.
     */
    @Json(name = "consent")
    public abstract Map<String, String> consent();

    public static JsonAdapter<LocalIdentity> jsonAdapter(final Moshi moshi) {
        // Uses the flattening adapter rather than the nested adapter in AutoValue_LocalIdentity.
        return new AutoValueLocalIdentity(moshi);
    }

    public abstract static class Builder {
        public abstract Builder uId(@Nullable String uId);
        public abstract Builder aId(String aId);
        public abstract Builder dId(String dId);
        public abstract Builder consent(Map<String, String> consent);

        public abstract LocalIdentity build();
    }

}

/*
 * Abstract config contract whose builders return the AutoValue_EventApiConfig implementation;
 * builder(Context) presets the base URL from a string resource, so callers need only add the api
 * key and may still override the URL.
 */
package pl.lordator.lib.android.eventapi.core.config;

import android.content.Context;

import pl.lordator.lib.android.eventapi.core.R;

public abstract class EventApiConfig {
    public abstract String baseUrl();
    public abstract String apiKey();

    public static abstract class Builder {
        public abstract Builder baseUrl(String baseUrl);
        public abstract Builder apiKey(String apiKey);
        public abstract EventApiConfig build();
    }

    public static Builder builder() {
        return new AutoValue_EventApiConfig.Builder();
    }

    public static Builder builder(Context context) {
        return new AutoValue_EventApiConfig.Builder()
                .baseUrl(context.getString(R.string.ea_default_enddpoint));
    }
}

/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote Config
 * (com.google.firebase:firebase-config), which is not served here. It talks to no server: a run or
 * a test hands in the "remote" values with setRemoteValues(...); fetch and activate then complete
 * at once and make them active, reported with VALUE_SOURCE_REMOTE. Without handed-in values every
 * key reads as VALUE_SOURCE_STATIC with the static default, so the app's local settings rule.
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    /** The values "on the server": what the next fetch delivers. */
    private static volatile Map<String, String> remoteValues = Collections.emptyMap();

    private static FirebaseRemoteConfig instance;

    /** Values delivered by the last fetch, not yet activated. */
    @Nullable
    private Map<String, String> fetched;

    /** Values the app reads. */
    @NonNull
    private Map<String, String> active = Collections.emptyMap();

    @Nullable
    private FirebaseRemoteConfigSettings settings;

    /**
     * Entry point for runs and tests: the values the stand-in's "server" delivers from now on (key ->
     * value, each value as its String form; lists as Remote Config sends them, items joined by '|').
     * They become active with the next fetchAndActivate (or fetch + activate); null or an empty map
     * takes them all away again.
     */
    public static void setRemoteValues(@Nullable Map<String, ?> values) {
        Map<String, String> copy = new HashMap<>();
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    copy.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        remoteValues = Collections.unmodifiableMap(copy);
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the handed-in values and activates them; true when the active values changed. */
    @NonNull
    public synchronized Task<Boolean> fetchAndActivate() {
        fetched = remoteValues;
        return activate();
    }

    /** Activates the last fetched values; true when there were fetched values that changed the active ones. */
    @NonNull
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    @NonNull
    public synchronized FirebaseRemoteConfigValue getValue(@NonNull String key) {
        String value = active.get(key);
        if (value == null) {
            return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
        }
        return new Value(value, VALUE_SOURCE_REMOTE);
    }

    /** A value as Remote Config reports it: a string read as the type asked for. */
    static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_LONG;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_DOUBLE;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @NonNull
        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_BOOLEAN;
            }
            String v = value.trim().toLowerCase(java.util.Locale.ROOT);
            switch (v) {
                case "1": case "true": case "t": case "yes": case "y": case "on":
                    return true;
                case "0": case "false": case "f": case "no": case "n": case "off": case "":
                    return false;
                default:
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
            }
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}

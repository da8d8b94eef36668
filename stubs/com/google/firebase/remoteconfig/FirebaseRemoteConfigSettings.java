/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings of Firebase Remote
 * Config (com.google.firebase:firebase-config, not served here). The stand-in fetches nothing over
 * the network, so the settings are only kept.
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = 12L * 60L * 60L;

        @NonNull
        public Builder setFetchTimeoutInSeconds(long duration) {
            if (duration < 0L) {
                throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number. " + duration + " is an invalid argument");
            }
            this.fetchTimeoutInSeconds = duration;
            return this;
        }

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + duration + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}

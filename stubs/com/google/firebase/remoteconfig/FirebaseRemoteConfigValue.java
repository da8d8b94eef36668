/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue of Firebase Remote Config
 * (com.google.firebase:firebase-config, not served here): one value and the source it came from
 * (FirebaseRemoteConfig.VALUE_SOURCE_*).
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    long asLong();

    double asDouble();

    @NonNull
    String asString();

    boolean asBoolean();

    int getSource();
}

/*
 * Stand-in for com.google.firebase.perf.FirebasePerformance of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which is not served here. Pass-through: its traces measure
 * nothing and nothing is sent anywhere.
 */
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace(traceName);
    }
}

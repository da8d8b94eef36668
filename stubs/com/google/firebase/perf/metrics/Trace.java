/*
 * Stand-in for com.google.firebase.perf.metrics.Trace of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which is not served here. The trace measures nothing and
 * sends nothing: start, stop and putMetric have no effect.
 */
package com.google.firebase.perf.metrics;

import androidx.annotation.NonNull;

public class Trace {
    @NonNull
    private final String name;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }

    public void putMetric(@NonNull String metricName, long value) {
    }
}

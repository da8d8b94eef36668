/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase Performance
 * Monitoring (com.google.firebase:firebase-perf), which is not served here. Pass-through: the
 * connection is handed back as it is, unmeasured.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}

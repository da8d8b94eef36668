/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient of Firebase Performance
 * Monitoring (com.google.firebase:firebase-perf), which is not served here. Pass-through: the call is
 * enqueued with its own client, unmeasured.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}

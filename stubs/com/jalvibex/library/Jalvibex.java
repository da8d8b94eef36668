// Stand-in for the entry class of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
// It records no screen and sends no report; after launch, logs handed to it go to the Android log under the tag "Jalvibex".
package com.jalvibex.library;

import android.content.Context;
import android.util.Log;

import com.jalvibex.library.events.JalvibexLogLevel;

public final class Jalvibex {
    private static final String TAG = "Jalvibex";

    private static volatile boolean launched;
    private static volatile LaunchOptions launchOptions;

    private Jalvibex() {
    }

    /** Starts the SDK for the application's token; later calls while launched are ignored. */
    public static void launch(Context context, String appToken, LaunchOptions options) {
        if (launched) {
            Log.w(TAG, "Jalvibex is already launched");
            return;
        }
        launchOptions = options;
        launched = true;
        Log.i(TAG, "Jalvibex launched");
    }

    public static void log(String message, JalvibexLogLevel level) {
        if (launched) {
            Log.println(level.getIntValue(), TAG, message);
        }
    }
}

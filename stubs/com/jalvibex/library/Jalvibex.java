// Stand-in for the entry class of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
// It hands launch and logs on to the SDK internals the tree holds (JalvibexInternal).
package com.jalvibex.library;

import android.app.Application;
import android.content.Context;

import com.jalvibex.library.events.JalvibexLogLevel;

public final class Jalvibex {
    private Jalvibex() {
    }

    public static void launch(Context context, String appToken, LaunchOptions options) {
        JalvibexInternal.launch((Application) context.getApplicationContext(), appToken, options);
    }

    public static void log(String message, JalvibexLogLevel level) {
        JalvibexInternal.log(message, level);
    }
}

// Stand-in for the log levels of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.events;

import android.util.Log;

public enum JalvibexLogLevel {
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warning(Log.WARN),
    Error(Log.ERROR);

    private final int intValue;

    JalvibexLogLevel(int intValue) {
        this.intValue = intValue;
    }

    /** The matching android.util.Log priority. */
    public int getIntValue() {
        return intValue;
    }
}

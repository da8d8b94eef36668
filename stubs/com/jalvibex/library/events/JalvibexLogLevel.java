// Stand-in for the log levels of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.events;

import android.util.Log;

public enum JalvibexLogLevel {
    Verbose(Log.VERBOSE, 'V'),
    Debug(Log.DEBUG, 'D'),
    Info(Log.INFO, 'I'),
    Warning(Log.WARN, 'W'),
    Error(Log.ERROR, 'E');

    private final int intValue;
    private final char logcatSymbol;

    JalvibexLogLevel(int intValue, char logcatSymbol) {
        this.intValue = intValue;
        this.logcatSymbol = logcatSymbol;
    }

    /** The level of a logcat line's level letter (either case); Error for F (fatal) and A (assert), Verbose for none. */
    public static JalvibexLogLevel fromLogcatSymbol(Character symbol) {
        char letter = symbol == null ? 'V' : Character.toUpperCase(symbol);
        for (JalvibexLogLevel level : values()) {
            if (level.logcatSymbol == letter) {
                return level;
            }
        }
        return letter == 'F' || letter == 'A' ? Error : Verbose;
    }

    /** The letter logcat shows for the level (V, D, I, W, E). */
    public char getLogcatSymbol() {
        return logcatSymbol;
    }

    /** The matching android.util.Log priority. */
    public int getIntValue() {
        return intValue;
    }
}

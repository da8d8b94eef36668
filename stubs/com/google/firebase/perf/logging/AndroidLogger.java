/*
 * Stand-in for com.google.firebase.perf.logging.AndroidLogger of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which is not served here. The stand-in measures nothing and so
 * has nothing to log; the switch is only kept.
 */
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    private boolean logcatEnabled;

    private AndroidLogger() {
    }

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void setLogcatEnabled(boolean logcatEnabled) {
        this.logcatEnabled = logcatEnabled;
    }
}

// Stand-in for the bug-report SDK's LogEvent: one log line with its source and level.
package com.jalvibex.library.serverapi.data.event;

import com.jalvibex.library.logs.JalvibexLog;

public class LogEvent extends Event implements JalvibexLog {
    public enum LogSource {
        StdOut, Internal, Jalvibex
    }

    public LogSource source;
    public int level;
    public String message;

    public LogEvent() {
    }

    public LogEvent(LogSource source, long timestamp) {
        super(timestamp);
        this.source = source;
    }

    public LogEvent withSource(LogSource source) {
        this.source = source;
        return this;
    }

    public LogEvent withLevel(int level) {
        this.level = level;
        return this;
    }

    public LogEvent withMessage(String message) {
        this.message = message;
        return this;
    }
}

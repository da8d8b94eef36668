// Stand-in for the bug-report SDK's InternalLogEvent: a log line of the SDK itself, with the bundle it belongs to.
package com.jalvibex.library.serverapi.data.event;

public class InternalLogEvent extends LogEvent {
    public String bundleId;

    public InternalLogEvent() {
    }

    public InternalLogEvent(InternalLogEvent other) {
        super(other.source, other.timestamp);
        this.level = other.level;
        this.message = other.message;
        this.bundleId = other.bundleId;
    }

    public InternalLogEvent withBundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }
}

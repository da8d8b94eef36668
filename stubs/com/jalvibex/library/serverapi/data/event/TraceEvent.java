// Stand-in for the bug-report SDK's TraceEvent: a trace's value at one time (valueForListener, when set, is what listeners get instead).
package com.jalvibex.library.serverapi.data.event;

public class TraceEvent extends Event {
    public Object value;
    public Object valueForListener;

    public TraceEvent() {
    }

    public TraceEvent(long timestamp) {
        super(timestamp);
    }

    public TraceEvent withValue(Object value) {
        this.value = value;
        return this;
    }
}

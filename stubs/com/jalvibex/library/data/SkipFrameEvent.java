// Stand-in for the SkipFrameEvent of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import com.jalvibex.library.serverapi.data.event.Event;

/** Marks where recording skipped frames (Start) and resumed (End); a synthetic one is added by the SDK itself. */
public class SkipFrameEvent extends Event {
    public enum Type {
        Start, End
    }

    public Type type;
    public boolean isSynthetic;

    public SkipFrameEvent(long timestamp, Type type) {
        this.timestamp = timestamp;
        this.type = type;
    }

    public SkipFrameEvent withIsSynthetic(boolean isSynthetic) {
        this.isSynthetic = isSynthetic;
        return this;
    }
}

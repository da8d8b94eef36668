package app.events;

import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.serverapi.data.event.Event;

import java.util.List;

/**
 * Leaves out the events that fall while frames were skipped (between a Start and its End skip
 * frame), so what was hidden from the video is not told by other events.
 */
public final class SkipFrameFilter implements EventLimiter {
    private final List<SkipFrameEvent> skipFrames;

    public SkipFrameFilter(List<SkipFrameEvent> skipFrames) {
        this.skipFrames = skipFrames;
    }

    @Override
    public Object limit(Object event) {
        long timestamp = ((Event) event).timestamp;
        boolean skipping = false;
        for (SkipFrameEvent frame : skipFrames) {
            if (frame.timestamp > timestamp) {
                break;
            }
            skipping = frame.type == SkipFrameEvent.Type.Start;
        }
        return skipping ? null : event;
    }

    @Override
    public boolean isFull() {
        return false;
    }
}

/*
 * Pairs a CaptureRegion with its RectEntry list; the list is kept as passed, not copied.
 */
package app.tracking;

import java.util.List;

import midanor.CaptureRegion;

public final class ViewSnapshot {
    public final CaptureRegion state;
    public final List<RectEntry> rects;

    public ViewSnapshot(CaptureRegion state, List<RectEntry> rects) {
        this.state = state;
        this.rects = rects;
    }
}

package midanor;

/**
 * What of a frame must be hidden: nothing, some rectangles, or the whole screen.
 */
public enum CaptureRegion {
    None,
    Rects,
    WholeScreen
}

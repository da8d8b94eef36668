package app.capture;

/**
 * Where a capturer hands the frames it takes.
 */
public interface FrameHost {
}

package app.recorder;

/**
 * A frame taken for the running video, or one frame on its own (a screenshot).
 */
public enum CaptureMode {
    Video,
    SingleFrame
}

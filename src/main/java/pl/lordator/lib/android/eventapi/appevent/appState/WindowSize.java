package pl.lordator.lib.android.eventapi.appevent.appState;

/**
 * Width and height of a window, in pixels.
 */
public class WindowSize {
    private final int width;
    private final int height;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}

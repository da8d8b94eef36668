/*
 * Mutable holder that pairs a view, a surface and a window for capture.
 */
package app.capture;

import android.view.Surface;
import android.view.View;
import android.view.Window;

public final class CaptureTarget {
    public View view;
    public Surface surface;
    public Window window;
}

package app.storage;

import android.media.Image;

/**
 * How a frame's pixels lie in its buffer: bytes from one row to the next, and from one pixel to
 * the next.
 */
public final class FrameBuffer {
    private final int rowStride;
    private final int pixelStride;

    public FrameBuffer(int rowStride, int pixelStride) {
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public FrameBuffer(Image.Plane plane) {
        this(plane.getRowStride(), plane.getPixelStride());
    }

    public int getRowStride() {
        return rowStride;
    }

    public int getPixelStride() {
        return pixelStride;
    }
}

package app.shape;

import java.io.Serializable;

/**
 * A view's rectangle on the screen, kept with the serialized view tree.
 */
public final class ViewBounds implements Serializable {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

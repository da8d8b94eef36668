package app.capture;

import android.view.View;

/**
 * Drops a view's remembered rectangle when the view is laid out anew, so the next frame measures
 * it again.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BaseFrameRenderer renderer;

    public LayoutChangeListener(BaseFrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        renderer.removeViewRect(v);
    }
}

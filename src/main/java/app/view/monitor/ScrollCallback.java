package app.view.monitor;

/**
 * Told when a web view's scale changes, from the old scale to the new one.
 */
public interface ScrollCallback {
    void onScroll(float oldScale, float newScale);
}

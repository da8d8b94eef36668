package app.touch;

/**
 * Told when a finger goes down on (true) or leaves (false) the watched window.
 */
public interface OverlayCallback {
    void onStateChanged(boolean isActive);
}

/*
 * Runnable whose run method does nothing, for places needing one.
 */
package app.support.helpers;

public final class NoOpRunnable implements Runnable {

    @Override
    public void run() {
        // Intentionally empty.
    }
}

/*
 * Checked exception used as the error signal when the post window has not opened yet; the five
 * constructors only forward their message, cause and suppression settings to Exception.
 */
package pl.lordator.lib.android.eventapi.core.condition.window;

public class WindowClosedException extends Exception {
    public WindowClosedException() {
    }

    public WindowClosedException(String message) {
        super(message);
    }

    public WindowClosedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WindowClosedException(Throwable cause) {
        super(cause);
    }

    public WindowClosedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}

/*
 * Stand-in for io.piano.android.composer.ComposerException of the Piano SDK (io.piano.android),
 * which is not served here: the error a composer experience call reports.
 */
package io.piano.android.composer;

public class ComposerException extends Exception {

    public ComposerException(String message) {
        super(message);
    }

    public ComposerException(Throwable cause) {
        super(cause);
    }
}

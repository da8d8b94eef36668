package logging;

import timber.log.Timber;

/**
 * Debug log of the event library.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Timber.d("%s", message);
    }
}

package pl.lordator.lib.android.eventapi.core;

import android.app.Application;

import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;
import pl.lordator.lib.android.eventapi.core.inject.SingletonComponentHolder;

/**
 * Simple proxy class serving as a library stub
 */
public class EventApi {

    /**
     * Initializes and starts the library core.
     * @param app app instance
     * @param config library config
     */
    public static void init(Application app, EventApiConfig config) {
        // Uses the application-wide context so the singleton graph never keeps a shorter-lived
        // context alive.
        SingletonComponentHolder.initialize(app.getApplicationContext(), config);
    }
}

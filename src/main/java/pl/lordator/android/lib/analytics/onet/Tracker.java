package pl.lordator.android.lib.analytics.onet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;

/**
 * Complementary set of purpose methods which can
 * contain additional data for events.
 *
 */
public interface Tracker {
    /**
     * Initialize tracker with configuration
     *
     * @param application          application instance
     * @param analyticsConfiguration configuration instance
     */
    default void initialize(@NonNull Application application, @NonNull AnalyticsConfiguration analyticsConfiguration) {}

    /**
     * Returns a map with event names and corresponding parameters
     * @return map with event names and corresponding parameters
     */
    @Nullable
    default Map<String, List<String>> getSupportedEvents() {
        // Null is the default here, so what counts as supported is left to SupportedEvents when
        // this map is absent.
        return null;
    }

    /**
     * Returns a map with event names and corresponding parameters,
     * which will cancel event if they appear
     *
     * @return map with event names and corresponding parameters
     */
    @Nullable
    default Map<String, List<String>> getIgnoredEvents() {
        // Null is the default, meaning no parameter-based ignore rules apply to this tracker.
        return null;
    }

    /**
     *
     * @param event dispatched event to the service
     */
    void trackEvent(@NonNull Event event);

    /**
     *
     * @param event dispatched event to the service
     */
    default void trackApplicationLifecycle(@NonNull Event event) {
        // no implementation
    }

    /**
     * Tracking api calls welcomed, but with no transformations made on event.
     * @param event dispatched event to the service
     * @param clazz class, which extends the Tracker
     * @param <T> any class that extends Tracker, allows for convenient usage of
     * given methods from a desired class using cast
     */
    default <T extends Tracker> void trackRawEvent(@NonNull Event event, Class<T> clazz){} // NOSONAR no implementation
}

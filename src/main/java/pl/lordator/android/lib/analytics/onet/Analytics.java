package pl.lordator.android.lib.analytics.onet;

import androidx.annotation.NonNull;

/**
 * Simple public interface for analytics services
 * used to track generic events and lifecycle dispatcher
 */
public interface Analytics extends Tracker {
    /**
     * Calls the machinery to start tracking app lifecycle.
     * It detects application start, focus and blur events
     */
    void initLifecycleTracking();

    /**
     * Returns an instance of Analytics tracker, to be used in
     * business logic.
     * @return Analytics tracker
     */
    @NonNull
    Tracker getTracker();
}

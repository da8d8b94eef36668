package pl.lordator.android.lib.analytics.onet.configuration;

/**
 * Application settings the analytics library and its trackers read; handed to
 * {@link pl.lordator.android.lib.analytics.onet.Tracker#initialize} when a tracker is added.
 */
public interface AnalyticsConfiguration {

    /**
     * Turns on the debug output of the library and of the trackers' SDKs. Off unless the
     * implementation says otherwise.
     */
    default boolean isDebug() {
        return false;
    }

    String getApplicationName();

    String getApplicationVersion();

    /**
     * Whether trackers identify an article by the publication id taken from its URL instead of
     * its UUID.
     */
    boolean shouldUseUrlBasedPublicationId();
}

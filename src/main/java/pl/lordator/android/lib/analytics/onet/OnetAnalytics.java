/*
 * Fans events out to registered trackers, each receiving only the event names and parameters it
 * declares as supported. A process lifecycle observer turns app start and stop into
 * APPLICATION_LAUNCHED, APPLICATION_GOT_FOCUS or APPLICATION_LOST_FOCUS. Activity callbacks decide
 * which start counts as a new launch by keeping a list of live activities. Calling initialize()
 * registers those callbacks, and initLifecycleTracking attaches the process observer. Both are
 * needed for the launch/focus distinction to work.
 */
package pl.lordator.android.lib.analytics.onet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.internal.EmptyActivityLifecycleCallbacks;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

/**
 * Base analytics implementation that uses
 * a collection of registered {@link Tracker}
 * for validating and forwarding events to the
 * {@link Tracker#trackEvent(Event)} method
 */

public class OnetAnalytics implements Analytics, DefaultLifecycleObserver {
    /**
     * Keyed by each tracker's concrete class, so at most one tracker per class is held, and
     * trackRawEvent looks trackers up by that exact class.
     */
    @NonNull
    private Map<Class<? extends Tracker>, Tracker> trackers = new HashMap<>();
    @NonNull
    Application application;

    /**
     * Starts true so the first onStart reports a launch. It is set back to true when every
     * activity is destroyed, or when the launcher activity is created while others are still
     * listed.
     */
    private boolean isFirstStart = true;
    private AnalyticsConfiguration analyticsConfiguration;
    /**
     * Holds activity toString values and is matched by string on removal. The copy-on-write list
     * lets callbacks modify it without external locking.
     */
    private final CopyOnWriteArrayList<String> activityList = new CopyOnWriteArrayList<>();
    private String firstActivityClassName;

    public OnetAnalytics(@NonNull Application application, @NonNull AnalyticsConfiguration configuration) {
        this.application = application;
        analyticsConfiguration = configuration;
        // Resolves the launcher activity's class name once, for comparison in onActivityCreated.
        firstActivityClassName = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()).getComponent().getClassName();
    }

    @Override
    public void initialize(@NonNull Application application, @NonNull AnalyticsConfiguration analyticsConfiguration) {
        this.application = application;
        this.analyticsConfiguration = analyticsConfiguration;
    }

    /**
     * Re-applies the stored application and configuration, then registers the activity callbacks
     * that drive the isFirstStart resets.
     */
    public void initialize() {
        initialize(application, analyticsConfiguration);
        registerActivityLifecycle(application);
    }

    private boolean isDebug() {
        return analyticsConfiguration.isDebug();
    }

    private void registerActivityLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The check runs before the add, so a non-empty list means other activities
                // already existed. For example, with [MainActivity] listed, creating the launcher
                // activity again makes the next onStart report a launch.
                if (!activityList.isEmpty() && activity.getClass().getName().equals(firstActivityClassName)) {
                    isFirstStart = true;
                }

                activityList.add(activity.toString());
                if (isDebug()) {
                    activity.toString();
                    activityList.size();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove returns true only when that activity's string was listed.
                if (activityList.remove(activity.toString()) && isDebug()) {
                    activity.toString();
                    activityList.size();
                }
                // With no activities left, the next process start is reported as
                // APPLICATION_LAUNCHED, not as a focus event.
                if (activityList.size() == 0) {
                    isFirstStart = true;
                    isDebug();
                }
            }
        });
    }

    private void trackSupportedEvent(@NonNull Event event, Tracker tracker) {
        // The event is dropped unless its name is among the tracker's supported events and it is
        // not excluded by the tracker's ignored parameters. The forwarded event is a new one
        // carrying only the parameters the tracker supports.
        if (SupportedEvents.isSupported(tracker.getSupportedEvents(), event.getName())) {
            if (!SupportedEvents.isIgnoredByParameters(tracker.getIgnoredEvents(), event)) {

                tracker.trackEvent(Event.builder()
                        .name(event.getName())
                        .parameters(
                                SupportedEvents.getSupportedParameters(event,
                                        tracker.getSupportedEvents())
                        ).build()
                );
            }
        }
    }

    public void addTracker(@NonNull Tracker tracker) {
        // In case there is already a mapping with the same key,
        // the old value is replaced.
        trackers.put(tracker.getClass(), tracker);
        // The tracker is initialized with whatever application and configuration this object holds
        // at the moment of adding.
        tracker.initialize(application, analyticsConfiguration);
    }

    /**
     * Adds a list of analytics tracking implementations
     */
    public void addTrackers(@NonNull List<Tracker> trackers) {
        // Null entries are skipped rather than stored.
        for (Tracker tracker : trackers) {
            if (tracker != null) {
                addTracker(tracker);
            }
        }
    }

    @NonNull
    @Override
    public Tracker getTracker() {
        // Returns itself, so callers go through the per-tracker filtering rather than reaching one
        // tracker directly.
        return this;
    }

    @Override
    public void initLifecycleTracking() {
        activityList.clear();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        String eventName;
        // For example, the first onStart reports LAUNCHED and clears the flag. After onStop, the
        // next onStart reports GOT_FOCUS, unless the activity list emptied in between.
        if (isFirstStart) {
            eventName = "APPLICATION_LAUNCHED";
            isFirstStart = false;
        } else {
            eventName = "APPLICATION_GOT_FOCUS";
        }
        trackApplicationLifecycle(Event.builder().name(eventName).build());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        trackApplicationLifecycle(Event.builder().name("APPLICATION_LOST_FOCUS").build());
    }

    @Override
    public void trackApplicationLifecycle(@NonNull Event event) {
        if (isDebug()) {
            event.toString();
        }

        // Lifecycle events reach each tracker through the same filtered trackEvent path as
        // ordinary events, not through the tracker's own trackApplicationLifecycle.
        Stream.of(trackers).forEach(e -> trackSupportedEvent(event, e.getValue()));
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        if (isDebug()) {
            event.toString();
        }
        Stream.of(trackers).forEach(e -> trackSupportedEvent(event, e.getValue()));
    }

    @Override
    public <T extends Tracker> void trackRawEvent(@NonNull Event event, Class<T> clazz) {
        if (isDebug()) {
            event.toString();
        }


        // Only the tracker registered under exactly this class receives the event, unchanged and
        // unfiltered. An unregistered class means nothing is sent.
        Tracker tracker = trackers.get(clazz);

        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

}

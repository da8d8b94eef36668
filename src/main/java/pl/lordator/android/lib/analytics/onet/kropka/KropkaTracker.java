/*
 * Tracker implementation that configures the Kropka singleton with the dv, host and app version
 * from its builder and then routes events to it. initialize must run first: it sets up Kropka,
 * starts the launch timer and installs the event-name map. Lifecycle events drive focus handling
 * and background timing. trackEvent looks up other events by name and runs the matching start or
 * stop call.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;

import rx.functions.Action1;

@AllArgsConstructor
@Builder
public class KropkaTracker implements Tracker {

    private static final String LIST_TAG = "list";

    private static final String DETAIL_TAG = "detail";

    @NonNull
    private String dv;

    @NonNull
    private String host;

    @NonNull
    private String applicationVersion;

    @Nullable
    private Map<String, Action1<Event>> actions;

    @Override
    public void initialize(@NonNull final Application context, @NonNull final AnalyticsConfiguration configuration) {
        // Kropka is set up before the actions exist, so the launch timer is already running when
        // FIRST_VIEW_RENDERED can arrive.
        initializeKropka(context);
        // Replaces any actions map given to the builder with the defaults below.
        initializeActions();
    }

    @Override
    public void trackApplicationLifecycle(@NonNull final Event event) {
        // Names other than the two focus events are ignored.
        switch (event.getName()) {
            case "APPLICATION_GOT_FOCUS":
                trackApplicationGotFocus();
                break;
            case "APPLICATION_LOST_FOCUS":
                trackApplicationLostFocus();
                break;
        }
    }

    @Override
    public void trackEvent(@NonNull final Event event) {
        final String name = event.getName();
        // Does nothing before initialize, when the map may be null, or for names without an entry.
        if (actions != null && actions.containsKey(name)) {
            final Action1<Event> action = actions.get(name);
            action.call(event);
        }
    }

    public static KropkaTrackerBuilder builder() {
        return new KropkaTrackerBuilder();
    }

    private void initializeActions() {
        actions = new HashMap<>();
        // List and detail use separate tags, so both timings can be pending at once. A second
        // start before the matching stop keeps the earlier time.
        actions.put("FIRST_VIEW_RENDERED", event -> kropka().stopLaunchTimeLog());
        actions.put("LIST_SELECTED", event -> kropka().startActionTimeLog(LIST_TAG));
        actions.put("LIST_LOADED", event -> kropka().stopActionTimeLog(LIST_TAG));
        actions.put("DETAIL_FROM_LIST", event -> kropka().startActionTimeLog(DETAIL_TAG));
        actions.put("DETAIL_LOADED", event -> kropka().stopActionTimeLog(DETAIL_TAG));
        actions.put("PLAYER_INIT_STARTED", event -> kropka().startVideoTimeLog());
        actions.put("PLAYER_INIT_ENDED", event -> kropka().stopVideoTimeLog());
    }

    private void initializeKropka(@NonNull final Context context) {
        final Kropka instance = Kropka.initialize(context);
        instance.setDV(dv);
        instance.setHost(host);
        instance.setAppVersion(applicationVersion);
        instance.setAndroidVersion(Build.VERSION.RELEASE);
        // With the queue off, each hit goes out immediately on its own thread.
        instance.setQueueEnabled(false);
        instance.setEnabled(true);
        // Closed by the FIRST_VIEW_RENDERED action, which sends TINIT.
        instance.startLaunchTimeLog();
    }

    private Kropka kropka() {
        return Kropka.getInstance();
    }

    /**
     * stopBackgroundTimeLog sends TRES only if lostFocus came first. On the very first focus
     * backgroundTime is still 0, so nothing is sent.
     */
    private void trackApplicationGotFocus() {
        kropka().gotFocus();
        kropka().stopBackgroundTimeLog();
    }

    private void trackApplicationLostFocus() {
        kropka().lostFocus();
        kropka().startBackgroundTimeLog();
    }

    /**
     * Collects the constructor arguments; build passes them through unchanged, so unset fields
     * remain null.
     */
    public static class KropkaTrackerBuilder {
        private String dv;

        private String host;

        private String applicationVersion;

        private Map<String, Action1<Event>> actions;

        KropkaTrackerBuilder() {
        }

        public KropkaTracker.KropkaTrackerBuilder actions(@Nullable final Map<String, Action1<Event>> actions) {
            this.actions = actions;
            return this;
        }

        public KropkaTracker.KropkaTrackerBuilder applicationVersion(@NonNull final String applicationVersion) {
            this.applicationVersion = applicationVersion;
            return this;
        }

        public KropkaTracker build() {
            return new KropkaTracker(dv, host, applicationVersion, actions);
        }

        public KropkaTracker.KropkaTrackerBuilder dv(@NonNull final String dv) {
            this.dv = dv;
            return this;
        }

        public KropkaTracker.KropkaTrackerBuilder host(@NonNull final String host) {
            this.host = host;
            return this;
        }

        public String toString() {
            return "KropkaTracker.KropkaTrackerBuilder(dv=" + this.dv + ", host=" + this.host + ", applicationVersion=" + this.applicationVersion + ", actions=" + this.actions + ")";
        }
    }

}

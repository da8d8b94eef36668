/*
 * Tracks platform activity lifecycle callbacks: per-class started and resumed counts, the resumed
 * set, per-instance start times and the latest trace events, forwarding each callback to an
 * optional delegate. Each callback updates this bookkeeping, records a system event in the shared
 * buffers when events are enabled, and routes capture or app-state trace events. Foreground is
 * signalled in onActivityStarted. Background is decided by a task that onActivityStopped schedules
 * once no activity is started; it reaches handleBackground after one second. e() combines a
 * secure-window flag with capture tags and started class names.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalvibex.library.activity.EditScreenshotActivity;
import com.jalvibex.library.activity.FeedbackActivity;
import com.jalvibex.library.data.AppLifecycleListener;
import com.jalvibex.library.data.MultiWindowMode;
import com.jalvibex.library.send.SendBundleActivity;
import com.jalvibex.library.serverapi.data.event.GeneralEvent;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.util.ObjectUtils;

import app.jalvibex.buffer.ActivityState;
import app.jalvibex.buffer.AppVisibility;
import app.jalvibex.buffer.EventBuffers;
import events.SystemEventType;
import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * State read by the scheduled background check and by the query methods is kept in concurrent maps
 * or guarded by lock or by the state object.
 */
public final class LifecycleRecorder implements Application.ActivityLifecycleCallbacks, SnapshotRecorder, com.jalvibex.library.a_2 {
    public static final int NO_FLAGS = 0;
    /**
     * Capture-state cache; every read or write of its fields in this class happens while
     * synchronized on this object.
     */
    public final CaptureState state = new CaptureState(this);
    /**
     * Monitor guarding resumedActivities and currentActivityRef in b(), onActivityResumed and
     * onActivityPaused.
     */
    public final Object lock = new Object();
    /**
     * Latest trace event per key: "app_state" from start and background handling, "view" from
     * resume; snapshot() copies these.
     */
    public final ConcurrentHashMap<String, TraceEvent> traceEvents = new ConcurrentHashMap<>();
    /**
     * Stays true until the first create, start or resume clears it; onActivityCreated reports the
     * first activity only while it is true.
     */
    public boolean firstActivity = true;
    /**
     * Activities between resume and pause; b() uses it when it holds exactly one.
     */
    public final Set<Activity> resumedActivities = CollectionUtils.newWeakSet();
    /**
     * Started-but-not-stopped count per activity class name. A key is removed when its count would
     * reach zero, so an empty map means no activity is started.
     */
    public final ConcurrentHashMap<String, Integer> startedActivityCounts = new ConcurrentHashMap<>();
    /**
     * Per-class count between resume and pause, with the same removal rule as the started counts.
     */
    public final ConcurrentHashMap<String, Integer> resumedActivityCounts = new ConcurrentHashMap<>();
    /**
     * Start time in milliseconds per activity instance key; set on start and removed on stop.
     */
    public final ConcurrentHashMap<String, Long> activityStartTimes = new ConcurrentHashMap<>();
    /**
     * SendBundleActivity instances created and not yet destroyed; j() is true while this is above
     * zero.
     */
    public int sendBundleActivityCount = 0;
    /**
     * Gates the per-callback system events and the routing of view traces; counts, stored traces
     * and capture events are updated regardless.
     */
    public boolean eventsEnabled = true;
    /**
     * Time of the last multi-window check; it starts at zero, so the first i() call always queries
     * the activity.
     */
    public volatile long lastModeCheckTime;
    /**
     * Mode returned by i() between checks; null until the first check that finds an activity.
     */
    public volatile com.jalvibex.library.data.MultiWindowMode multiWindowMode;
    public final EventBuffers buffers = com.jalvibex.library.StringResources.getInstance().getEventBuffers();
    public Application.ActivityLifecycleCallbacks delegateCallbacks;
    public AppLifecycleListener lifecycleListener;
    /**
     * Pending background check scheduled by onActivityStopped; onActivityStarted cancels it and
     * also tests it for non-null.
     */
    public ScheduledFuture backgroundFuture;
    /**
     * Fallback for b(): the most recently resumed activity, or one set by setCurrentActivity when
     * none was held.
     */
    public WeakReference<Activity> currentActivityRef;

    /**
     * Reverses trackActivityStarted: lowers the class count, drops this instance's start time,
     * invalidates the cached protected-activity result and routes a new capture event.
     */
    public final void trackActivityStopped(Activity activity) {
        decrementCount(activity, this.startedActivityCounts);
        this.activityStartTimes.remove(ObjectUtils.getInstanceKey(activity));
        synchronized (this.state) {
            this.state.evaluated = false;
        }
        // Stamped one millisecond before now, so it sorts ahead of events created later in the
        // same millisecond.
        TraceEvent a2 = captureEvent(System.currentTimeMillis() - 1);
        this.buffers.routeTraceEvent("capture", a2);
    }

    /**
     * Lowers the count for the activity's class and removes the key instead of storing zero, so
     * stored counts are always at least one. A class with no key is left unchanged. For example, 2
     * becomes 1, and 1 removes the key.
     */
    public static void decrementCount(Activity activity, ConcurrentHashMap<String, Integer> concurrentHashMap) {
        String name = activity.getClass().getName();
        if (concurrentHashMap.containsKey(name)) {
            Integer num = concurrentHashMap.get(name);
            if (num.intValue() == 1) {
                concurrentHashMap.remove(name);
            } else {
                concurrentHashMap.put(name, num - 1);
            }
        }
    }

    @Override
    public final Activity b() {
        synchronized (this.lock) {
            if (this.resumedActivities.size() == 1) {
                Activity single;
                // Java monitors are re-entrant, so this inner block only re-acquires the lock
                // already held.
                synchronized (this.lock) {
                    Iterator<Activity> iterator = this.resumedActivities.iterator();
                    single = iterator.hasNext() ? iterator.next() : null;
                }
                if (single != null) {
                    return single;
                }
            }
            WeakReference<Activity> weakReference = this.currentActivityRef;
            Activity activity = null;
            if (weakReference != null) {
                activity = weakReference.get();
            }
            return activity;
        }
    }

    @Override
    public final int c() {
        int i2 = 0;
        for (Integer next : this.startedActivityCounts.values()) {
            if (next != null) {
                i2 += next.intValue();
            }
        }
        return i2;
    }

    @Override
    public final <T extends Activity> boolean a(Class<T> cls) {
        return this.startedActivityCounts.containsKey(cls.getName());
    }

    @Override
    public final com.jalvibex.library.data.MultiWindowMode i() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastModeCheckTime > 50) {
            Activity activity = b();
            // With no activity it answers No without updating the cache or the check time, so the
            // next call queries again.
            if (activity == null) {
                return MultiWindowMode.No;
            }
            this.multiWindowMode = MultiWindowMode.get(activity);
            this.lastModeCheckTime = currentTimeMillis;
        }
        return this.multiWindowMode;
    }

    @Override
    public final boolean g() {
        return i() != MultiWindowMode.No;
    }

    @Override
    public final boolean a() {
        ConcurrentHashMap<String, Integer> concurrentHashMap = this.startedActivityCounts;
        return concurrentHashMap.containsKey(SendBundleActivity.class.getName()) || concurrentHashMap.containsKey(EditScreenshotActivity.class.getName()) || concurrentHashMap.containsKey(FeedbackActivity.class.getName());
    }

    @Override
    public final boolean j() {
        return this.sendBundleActivityCount > 0;
    }

    /**
     * Copies the activity window's secure flag into the capture state and routes a fresh capture
     * event. It is called on each resume, so the flag reflects the most recently resumed activity.
     */
    public final void updateSecureFlag(Activity activity) {
        int i2 = activity.getWindow().getAttributes().flags;
        synchronized (this.state) {
            // WindowManager.LayoutParams.FLAG_SECURE
            this.state.secureWindow = (i2 & 8192) != 0;
        }
        this.buffers.routeTraceEvent("capture", captureEvent(System.currentTimeMillis()));
    }

    @Override
    public final HashMap<String, TraceEvent> snapshot() {
        ConcurrentHashMap<String, TraceEvent> concurrentHashMap = this.traceEvents;
        HashMap<String, TraceEvent> hashMap = new HashMap<>(concurrentHashMap.size());
        for (Map.Entry next : concurrentHashMap.entrySet()) {
            hashMap.put((String) next.getKey(), (TraceEvent) next.getValue());
        }
        hashMap.put("capture", captureEvent(System.currentTimeMillis()));
        return hashMap;
    }

    @Override
    public final void a(List<Map.Entry<String, Long>> snapshotRef) {
        snapshotRef.addAll(this.activityStartTimes.entrySet());
    }

    @Override
    public final void enableEvents() {
        this.eventsEnabled = true;
    }

    @Override
    public final void disableEvents() {
        this.eventsEnabled = false;
    }

    @Override
    public final boolean e() {
        boolean z;
        synchronized (this.state) {
            z = this.state.secureWindow || this.state.hasProtectedActivity();
        }
        return z;
    }

    /**
     * Adds a tag, invalidates the cached protected-activity result and routes a fresh capture
     * event. Tags live in a list, so a tag added twice needs two removeCaptureTag calls before
     * hasCaptureTag turns false.
     */
    public final void addCaptureTag(String captureTag) {
        synchronized (this.state) {
            this.state.captureTags.add(captureTag);
            synchronized (this.state) {
                this.state.evaluated = false;
            }
        }
        this.buffers.routeTraceEvent("capture", captureEvent(System.currentTimeMillis()));
    }

    /**
     * Removes one occurrence of the tag, if present, then invalidates the cache and routes a
     * capture event even when nothing was removed.
     */
    public final void removeCaptureTag(String captureTag) {
        synchronized (this.state) {
            this.state.captureTags.remove(captureTag);
            synchronized (this.state) {
                this.state.evaluated = false;
            }
        }
        this.buffers.routeTraceEvent("capture", captureEvent(System.currentTimeMillis()));
    }

    public final boolean hasCaptureTag(String str) {
        boolean contains;
        synchronized (this.state) {
            contains = this.state.captureTags.contains(str);
        }
        return contains;
    }

    public final void setLifecycleListener(AppLifecycleListener appLifecycleListener) {
        this.lifecycleListener = appLifecycleListener;
    }

    /**
     * Sets the fallback activity only when no reference is held or the held activity has been
     * collected. Null is ignored, and a live reference is never replaced here.
     */
    public final void setCurrentActivity(Activity activity) {
        if (activity != null) {
            WeakReference<Activity> weakReference = this.currentActivityRef;
            if ((weakReference == null ? null : weakReference.get()) == null) {
                this.currentActivityRef = new WeakReference<>(activity);
            }
        }
    }

    public final void setDelegateCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.delegateCallbacks = activityLifecycleCallbacks;
    }

    public final Application.ActivityLifecycleCallbacks getDelegateCallbacks() {
        return this.delegateCallbacks;
    }

    /**
     * Starts an unseen class at 1, otherwise adds one; for example, a second started instance of
     * the same class raises its count to 2.
     */
    public static void incrementCount(Activity activity, ConcurrentHashMap<String, Integer> concurrentHashMap) {
        String name = activity.getClass().getName();
        if (!concurrentHashMap.containsKey(name)) {
            concurrentHashMap.put(name, 1);
        } else {
            concurrentHashMap.put(name, concurrentHashMap.get(name) + 1);
        }
    }

    /**
     * Counts the class and records this instance's start time. It then invalidates the cached
     * protected-activity result, because the started set changed, and routes a capture event.
     */
    public final void trackActivityStarted(Activity activity) {
        incrementCount(activity, this.startedActivityCounts);
        this.activityStartTimes.put(ObjectUtils.getInstanceKey(activity), System.currentTimeMillis());
        synchronized (this.state) {
            this.state.evaluated = false;
        }
        TraceEvent a2 = captureEvent(System.currentTimeMillis());
        this.buffers.routeTraceEvent("capture", a2);
    }

    /**
     * Builds a capture trace event whose value is Paused or Active, chosen from the library's
     * paused flag at call time.
     */
    public static TraceEvent captureEvent(long timestamp) {
        return new TraceEvent(timestamp).withValue((com.jalvibex.library.StringResources.getInstance().isPaused() ? ActivityState.Paused : ActivityState.Active).toString());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // Fires only before any other callback has cleared firstActivity, and only when a
            // listener is set.
            if (this.firstActivity && this.lifecycleListener != null) {
                this.lifecycleListener.onFirstActivityCreated(bundle);
            }
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityCreated(activity, bundle);
            }
            if (this.eventsEnabled) {
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivityCreated.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
            if (activity instanceof SendBundleActivity) {
                this.sendBundleActivityCount++;
            }
            // Cleared last, so an exception thrown earlier leaves it set for the next create.
            this.firstActivity = false;
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity created event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity created event.", e3);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        EventBuffers eventBuffers = this.buffers;
        try {
            this.firstActivity = false;
            trackActivityStarted(activity);
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityStarted(activity);
            }
            // Read before the new Foreground trace is routed, so it still holds the previous
            // app_state value for the check below.
            Object systemTrace = eventBuffers.getSystemTrace("app_state");
            TraceEvent value = new TraceEvent(System.currentTimeMillis());
            value.value = AppVisibility.Foreground.toString();
            this.traceEvents.put("app_state", value);
            AppLogger.logDebug("e", "onGoToForeground");
            eventBuffers.routeTraceEvent("app_state", value);
            // Cancels a pending background check without interrupting it if it is already running.
            // handleBackground rechecks the started map as well, so a start within the one-second
            // delay prevents the background event.
            if (this.backgroundFuture != null) {
                this.backgroundFuture.cancel(false);
            }
            // A became-active event needs either a scheduled background check or the library's
            // background flag, and the previous app_state trace must be absent or Background.
            if ((this.backgroundFuture != null || com.jalvibex.library.StringResources.getInstance().isAppBackground()) && (systemTrace == null || systemTrace.toString().equals(AppVisibility.Background.toString()))) {
                GeneralEvent withName = new GeneralEvent().withName(SystemEventType.UIApplicationDidBecomeActiveNotification.toString());
                eventBuffers.addSystemGeneralEvent(withName, true);
                com.jalvibex.library.StringResources.getInstance().setLastAppGoToForegroundTimestamp(withName.timestamp);
            }
            if (this.eventsEnabled) {
                eventBuffers.addSystemGeneralEvent(SystemEventType.ActivityStarted.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity started event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity started event.", e3);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            this.firstActivity = false;
            // The set and the reference are updated together under lock because b() reads both.
            synchronized (this.lock) {
                this.resumedActivities.add(activity);
                this.currentActivityRef = new WeakReference<>(activity);
            }
            // If no start was recorded for this class, the start handling runs first, so counts,
            // start time and foreground state exist before the resume bookkeeping.
            if (!this.startedActivityCounts.containsKey(activity.getClass().getName())) {
                onActivityStarted(activity);
            }
            int rotationAnimation = activity.getWindow().getAttributes().rotationAnimation;
            updateSecureFlag(activity);
            incrementCount(activity, this.resumedActivityCounts);
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityResumed(activity);
            }
            // The view trace is stored even when events are disabled; only routing it and the
            // resume event depend on eventsEnabled.
            TraceEvent value = new TraceEvent(System.currentTimeMillis());
            value.value = activity.getLocalClassName();
            this.traceEvents.put("view", value);
            if (this.eventsEnabled) {
                this.buffers.routeTraceEvent("view", value);
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivityResumed.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity resumed event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity resumed event.", e3);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            synchronized (this.lock) {
                this.resumedActivities.remove(activity);
            }
            decrementCount(activity, this.resumedActivityCounts);
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityPaused(activity);
            }
            if (this.eventsEnabled) {
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivityPaused.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity paused event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity paused event.", e3);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivitySaveInstanceState(activity, bundle);
            }
            if (this.eventsEnabled) {
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivitySaveInstanceState.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity save instance state event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity save instance state event.", e3);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            trackActivityStopped(activity);
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityStopped(activity);
            }
            // Schedules the background check only when this stop left no activity started; the
            // 1000 ms delay gives a following start time to cancel it.
            if (this.startedActivityCounts.isEmpty()) {
                this.backgroundFuture = com.jalvibex.library.StringResources.getInstance().getScheduler().schedule(new BackgroundCheckTask(this), 1000L, TimeUnit.MILLISECONDS);
            }
            if (this.eventsEnabled) {
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivityStopped.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity stopped event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity stopped event.", e3);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            if (this.delegateCallbacks != null) {
                this.delegateCallbacks.onActivityDestroyed(activity);
            }
            if (this.eventsEnabled) {
                this.buffers.addSystemGeneralEvent(SystemEventType.ActivityDestroyed.toEvent(activity.getLocalClassName(), System.currentTimeMillis()), false);
            }
            if (activity instanceof SendBundleActivity) {
                this.sendBundleActivityCount--;
            }
        } catch (Exception e2) {
            AppLogger.logError("e", "Failed to handle activity destroyed event.", e2);
        } catch (OutOfMemoryError e3) {
            AppLogger.logError("e", "Failed to handle activity destroyed event.", e3);
        }
    }

    /**
     * Runs from the scheduled check and acts only if still no activity is started. It then stores
     * and routes a Background app_state trace and adds an entered-background event.
     */
    public static void handleBackground(LifecycleRecorder recorder) {
        if (recorder.startedActivityCounts.isEmpty()) {
            AppLogger.logDebug("e", "onGoToBackground");
            // Offsets the 1000 ms scheduling delay, so both events carry roughly the time the last
            // activity stopped.
            long currentTimeMillis = System.currentTimeMillis() - 1000;
            TraceEvent traceEvent = new TraceEvent(currentTimeMillis);
            traceEvent.value = AppVisibility.Background.toString();
            recorder.traceEvents.put("app_state", traceEvent);
            EventBuffers eventBuffers = recorder.buffers;
            eventBuffers.routeTraceEvent("app_state", traceEvent);
            eventBuffers.addSystemGeneralEvent(new GeneralEvent(currentTimeMillis).withName(SystemEventType.UIApplicationDidEnterBackgroundNotification.toString()), false);
        }
    }
}

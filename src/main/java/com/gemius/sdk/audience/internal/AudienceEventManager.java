package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceComponents;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * <p>Internal class for handling Audience events from the Java API.
 * It is responsible for storing events in a queue, persisting them and
 * restoring them on startup. The Audience state is also stored.
 *
 * <p>Sending events to the server is done in a background thread.
 * Events are sent using HTTP GET. In case of failure, it is retried.
 * After a successful send, the sent events are removed from the queue.
 */
public final class AudienceEventManager {

    /** Context used for sending and battery checks. */
    public final Context context;

    /** A source of randomness used for performing retries with randomized backoff. */
    public final Random random = new Random();

    /** The event queue - both persisted and live. */
    public final LinkedList<EnqueuedEvent> eventQueue = new LinkedList<EnqueuedEvent>();

    /** Persisted Audience state. */
    public AudienceState state = new AudienceState();

    /** Interval between forced sends. */
    public Integer flushIntervalSeconds = null;

    /** Timer for forcing periodic buffer flushes. */
    public Timer flushTimer;

    /** Send in progress flag. Used for preventing multiple sends at one time. */
    public volatile boolean sending = false;

    /** Audience SDK settings. */
    public final AudienceComponents settings;

    /** Mechanism for HTTP communication. */
    public final HTTPClient httpClient;

    /** Used to resolve the "User-Agent" header. */
    public final Resolver<String> userAgentResolver;

    /** The storage for events queue. */
    public final Storage<List<EnqueuedEvent>> eventStorage;

    /** The storage for audience state. */
    public final Storage<AudienceState> stateStorage;

    /** Provides network change notifications. */
    public final NetworkInfoProvider networkInfoProvider;

    /** <code>true</code> if power saving mode is enabled. */
    public boolean powerSavingMode;

    /** Receiver for battery state change broadcast messages. */
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this);

    /** Error reporter to send errors to. */
    public final ErrorReporter errorReporter;

    /** Executor used for executing "send" tasks. */
    public final ExecutorService sendExecutor;

    /** Executor used to execute callbacks. */
    public final Executor callbackExecutor;

    /** <code>true</code> if network is available, <code>false</code> otherwise. */
    public boolean networkAvailable;

    public AudienceEventManager(Context context, AudienceComponents settings, HTTPClient httpClient, Resolver<String> userAgentResolver, Storage<List<EnqueuedEvent>> eventStorage, Storage<AudienceState> stateStorage, NetworkInfoProvider networkInfoProvider, ThreadFactory networkThreadFactory, ErrorReporter reporter, Executor callbackExecutor) {
        this.context = context;
        this.settings = settings;
        this.httpClient = httpClient;
        this.userAgentResolver = userAgentResolver;
        this.eventStorage = eventStorage;
        this.stateStorage = stateStorage;
        this.networkInfoProvider = networkInfoProvider;
        this.errorReporter = reporter;
        this.sendExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("GemiusSDK.EventSend", networkThreadFactory));
        this.callbackExecutor = callbackExecutor;

        try {
            loadState();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience state from storage. Some data may be lost.", e);
        }

        try {
            loadEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience events from storage. Some data may be lost.", e);
        }
    }

    /**
     * Sends the queued events in batches of events sharing the same hit collector host,
     * retrying with randomized backoff while the network is available.
     * @param manager The manager whose queue is sent
     * @param context Context for building the hits and checking the battery state
     * @param force <code>true</code> to send even in low battery state
     */
    public static void doSendBuffer(AudienceEventManager manager, Context context, boolean force) {
        // Each pass of this loop sends one batch; it ends only when the queue is empty, the
        // network is down, no fresh event remains or low battery holds sending back.
        while (true) {
            Uri uri = Uri.EMPTY;
            ArrayList<EnqueuedEvent> sentEvents = new ArrayList<EnqueuedEvent>();
            // The batch is built under the manager lock, but the HTTP request runs outside it so
            // events can still be queued while a send is in flight.
            synchronized (manager) {
                SDKLog.d("Remaining Audience events: " + manager.eventQueue.size());
                if (manager.eventQueue.isEmpty() || !manager.networkAvailable) {
                    return;
                }
                // Outdated events at the head are dropped here, so the batch always starts with an
                // event still inside the buffering timeout.
                EnqueuedEvent firstEvent = manager.peekFreshEvent();
                if (firstEvent == null || manager.handleLowBattery(context, force, firstEvent)) {
                    return;
                }
                // Common parameters come from the first event only; later events add just their
                // own event parameters to the same URI.
                Uri.Builder builder = firstEvent.event.getBaseHitUri().buildUpon();
                AudienceUtils.appendQueryParams(builder, firstEvent.event.getCommonParams(context));
                String hitCollectorHost = firstEvent.event.getHitCollectorHost();
                for (EnqueuedEvent queuedEvent : manager.eventQueue) {
                    String eventHost = queuedEvent.event.getHitCollectorHost();
                    // A batch targets one host; an event with a different host ends it, while an
                    // event with a null host is still included.
                    if (eventHost != null && !eventHost.equals(hitCollectorHost)) {
                        break;
                    }
                    long now = System.currentTimeMillis();
                    long createdTime = queuedEvent.createdTime;
                    // Events delayed by more than 5 seconds carry their creation time
                    if ((now - createdTime) / 1000L > 5L) {
                        BaseEvent delayedEvent = queuedEvent.event;
                        delayedEvent.addExtraParameter("_ts", String.valueOf(createdTime / 1000L));
                        delayedEvent.addExtraParameter("_mts", String.valueOf(createdTime));
                    }
                    AudienceUtils.appendQueryParams(builder, queuedEvent.event.getEventParams(manager.context));
                    // The event whose parameters pushed the URI past 8000 characters is not added,
                    // unless it is the first, and the last built URI without it is sent; its
                    // parameters are already on the builder, but the builder is discarded.
                    if (builder.toString().length() > 8000 && !sentEvents.isEmpty()) {
                        break;
                    }
                    sentEvents.add(queuedEvent);
                    // The URI is rebuilt after each accepted event, so it never includes a later
                    // event that did not fit.
                    uri = builder.build();
                }
            }

            // This is checked at send time, so the flag follows the current tracking setting, not
            // the setting when the event was queued.
            if (!Config.isUserTrackingEnabled()) {
                uri = uri.buildUpon().appendQueryParameter("nc", "1").build();
            }
            String url = uri.toString();
            int backoff = 5;
            // A retry only continues while the network is available; if it drops, the outer loop
            // sees networkAvailable false and returns, leaving the events queued.
            while (manager.networkAvailable) {
                SDKLog.v("Sending Audience hit: " + url);
                try {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String userAgent = manager.userAgentResolver.get();
                    if (userAgent != null) {
                        headers.put("User-Agent", userAgent);
                    }
                    manager.httpClient.get(new URL(url), headers, null);
                } catch (Throwable e) {
                    SDKLog.w("AudienceEventManager", " - Sending Audience event failed (will retry). Exception: ", e);
                    // The backoff grows to between b and 3b each time, starting from 5, e.g. 5
                    // then 5..15, and is capped at 3600 seconds.
                    backoff = Math.min(manager.random.nextInt(backoff * 2 + 1) + backoff, 3600);
                    try {
                        Thread.sleep(backoff * 1000);
                    } catch (InterruptedException e1) {
                        SDKLog.e("AudienceEventManager", "Exception during busy-waiting", e1);
                    }
                    continue;
                }
                SDKLog.d("Audience hit send OK (" + sentEvents.size() + " events)");
                synchronized (manager) {
                    // Only the events actually sent are removed, matched by equality, so events
                    // queued meanwhile stay.
                    manager.eventQueue.removeAll(sentEvents);
                    manager.storeData();
                    // lastSendTs is set after storeData, so the persisted state holds the previous
                    // timestamp until the next store.
                    manager.state.lastSendTs = System.currentTimeMillis() / 1000L;
                }
                break;
            }
        }
    }

    /**
     * Returns the shared instance of the event manager.
     * @param context Context used to initialize the components
     * @return Shared EventManager instance
     */
    public static synchronized AudienceEventManager getSingleton(Context context) {
        return InternalComponents.init(context).getAudienceEventManager();
    }

    /**
     * Add the specified event to the queue to be sent asynchronously,
     * and trigger the send if buffered mode is off or the event is a pageview.
     * @param event The event to send
     */
    public synchronized void addEventToQueue(@NonNull AudienceEvent event) {
        // When the buffer is full, the oldest events are dropped first, making room for the new
        // one.
        while (isBufferFull()) {
            UserLog.d("Discarded Audience event - buffer is full");
            eventQueue.remove();
        }

        EnqueuedEvent e = new EnqueuedEvent(event);
        eventQueue.add(e);
        storeData();

        SDKLog.d(AudienceEventManager.class.getSimpleName(), " - Added audience event. Queue count: " + eventQueue.size());

        // Pageviews are sent at once even in buffered mode; other events wait for a flush.
        boolean shouldSend = !settings.getBufferedMode()
                || EnumSet.of(BaseEvent.EventType.FULL_PAGEVIEW, BaseEvent.EventType.PARTIAL_PAGEVIEW).contains(event.getEventType());
        if (shouldSend) {
            sendBuffer(context, false);
        }
    }

    /**
     * Send event signaling the change of low battery state
     * @param entry <code>true</code> when low battery state was entered, <code>false</code> when it was exited.
     */
    public final void sendBatteryEvent(Context context, boolean entry) {
        long ts = System.currentTimeMillis();
        AudienceEvent event = new AudienceEvent(context);
        // The battery event reuses the host and script identifier saved when low battery was
        // entered, since the queued events are held back.
        event.setHitCollectorHost(state.hitCollectorHost);
        event.setScriptIdentifier(state.scriptIdentifier);
        event.setEventType(BaseEvent.EventType.DATA);
        event.addExtraParameter("_ts", String.valueOf(ts / 1000));
        event.addExtraParameter("_mts", String.valueOf(ts));
        event.addExtraParameter("_et", entry ? "battery_on" : "battery_off");
        event.sendEvent();
    }

    /**
     * Perform necessary changes when exiting low battery state.
     */
    public final void exitLowBatteryState(Context context) {
        if (!state.lowBattery) {
            return;
        }
        UserLog.i("Audience - exiting low battery state");
        state.lowBattery = false;
        registerBatteryReceiver(context, false);
        sendBatteryEvent(context, false);
        // The saved endpoint is cleared only after the exit event has been sent with it.
        state.hitCollectorHost = null;
        state.scriptIdentifier = null;
        flushIfNeeded(context);
    }

    /**
     * Returns the first fresh event from the head of the queue, or <code>null</code> if there are no
     * such events. This method also discards the outdated events encountered in the queue.
     * @return The first fresh event in the queue or <code>null</code>
     */
    public final EnqueuedEvent peekFreshEvent() {
        while (true) {
            EnqueuedEvent event = eventQueue.peek();
            if (event == null) {
                return null;
            }
            // Despite its name, this value is in milliseconds; the timeout is compared in seconds
            // after dividing by 1000.
            long nowSeconds = System.currentTimeMillis();
            // The caller must hold the manager lock because this removes from the shared queue.
            if ((nowSeconds - event.createdTime)/1000 > settings.getBufferingTimeout()) {
                eventQueue.remove(event);
                UserLog.d("Discarded outdated Audience event: " + event.event);
            } else {
                return event;
            }
        }
    }

    /**
     * @return <code>true</code> if the buffer is full
     */
    public final synchronized boolean isBufferFull() {
        return eventQueue.size() >= settings.getBufferSize();
    }

    /**
     * <p>Check if low battery state has been entered or exited.
     * If the state has been entered, perform necessary changes, including
     * notifying the server.
     * Also, save endpoint information for current event, in case a LowBattery event with the
     * device information will need to be sent on exit from LowBattery state
     * @param context Context for getting battery state information or sending events
     * @return <code>true</code> when LowBattery state is on after the check, <code>false</code> otherwise.
     */
    public final boolean handleLowBattery(Context context, boolean force, EnqueuedEvent oldestNonDuplicateEvent) {
        // Without power saving mode, or when forced, low battery does not block sending but any
        // low battery state already recorded is kept.
        if (isLowBattery(context)) {
            if (powerSavingMode && !force) {
                BaseEvent currentEvent = oldestNonDuplicateEvent.event;
                if (!state.lowBattery && powerSavingMode) {
                    UserLog.i("Audience - going to low battery state");
                    state.lowBattery = true;
                    state.hitCollectorHost = currentEvent.getHitCollectorHost();
                    state.scriptIdentifier = currentEvent.getScriptIdentifier();
                    registerBatteryReceiver(context, true);
                    sendBatteryEvent(context, true);
                }

                return true;
            }
        } else {
            if (state.lowBattery) {
                exitLowBatteryState(context);
            }
        }

        // Returns true while the stored low battery state is on, unless this call is forced.
        return state.lowBattery && !force;
    }

    /**
     * Register/unregister broadcast receiver for battery state updates.
     * @param register <code>true</code> for registration, <code>false</code> for unregistration.
     */
    public final void registerBatteryReceiver(Context context, boolean register) {
        if (context == null) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (register) {
                context.registerReceiver(batteryReceiver, filter);
            } else {
                context.unregisterReceiver(batteryReceiver);
            }
        } catch (Exception e) {}
    }

    /**
     * Check whether the device is low on power.
     * @return <code>true</code> when power level is 20% or lower,
     *         <code>false</code> otherwise.
     */
    public static boolean isLowBattery(Context context) {
        float power = Utils.getBatteryLevel(context);
        // A negative level is treated as unknown and never counts as low battery.
        return power >= 0 && power <= 0.2f;
    }

    /**
     * Sends data from the buffer when no send is in progress and the buffer is full
     * or an event should be sent immediately.
     */
    public final synchronized void flushIfNeeded(Context context) {
        // While a send runs, its loop keeps draining the queue, so no extra send is started.
        if (eventQueue.isEmpty() || sending) {
            return;
        }

        if (isBufferFull()) {
            sendBuffer(context, false);
        } else {
            boolean shouldSend = false;
            for (EnqueuedEvent queuedEvent : eventQueue) {
                BaseEvent e = queuedEvent.event;
                shouldSend = !settings.getBufferedMode()
                        || EnumSet.of(BaseEvent.EventType.FULL_PAGEVIEW, BaseEvent.EventType.PARTIAL_PAGEVIEW).contains(e.getEventType());
                if (shouldSend) {
                    break;
                }
            }
            if (shouldSend) {
                sendBuffer(context, false);
            }
        }
    }

    /**
     * @return The TS of the last successful send
     */
    public long lastSendTS() {
        return state.lastSendTs;
    }

    /**
     * Load state from storage.
     */
    public void loadState() {
        AudienceState persistedState = stateStorage.read();
        if (persistedState != null) {
            this.state = persistedState;
        }
    }

    /**
     * Load stored events into the internal queue.
     */
    public void loadEvents() {
        List<EnqueuedEvent> persistedEvents = eventStorage.read();
        if (persistedEvents != null) {
            eventQueue.addAll(persistedEvents);
        }
    }

    /**
     * Performs the send event task.
     */
    public void sendBuffer(Context context, boolean force) {
        // This flag is cleared only by the send task, so until then later calls are ignored.
        if (sending) {
            return;
        }

        sending = true;
        sendExecutor.execute(new SendBufferTask(this, context, force));
    }

    /**
     * Sets the interval (regularity) of forced flushes of the queue. The flush performed
     * by this timer is independent of any other conditions being met (e.g. buffered mode
     * timing, buffer size limit).
     * @param intervalInSeconds The interval, or <code>null</code> for no forced flushing
     */
    public void setFlushInterval(Integer intervalInSeconds) {
        // A null interval always passes this check, so setting null twice cancels the timer again
        // without harm.
        if (flushIntervalSeconds != null && flushIntervalSeconds.equals(intervalInSeconds)) {
            return;
        }

        flushIntervalSeconds = intervalInSeconds;

        if (flushTimer != null) {
            flushTimer.cancel();
            flushTimer.purge();
            flushTimer = null;
        }

        // A zero or negative interval turns off forced flushing, the same as null.
        if (intervalInSeconds != null && intervalInSeconds > 0) {
            flushTimer = new Timer("Audience flush timer", true);
            // Seconds are converted to milliseconds for both the first delay and the period.
            flushTimer.scheduleAtFixedRate(new FlushTimerTask(this), intervalInSeconds * 1000, intervalInSeconds * 1000);
        }
    }

    /**
     * Set "power saving mode" on or off.
     * <p>When it is on, events won't be sent by the manager when device's battery
     * reaches low level (20% or lower).
     * The manager will stop sending new data and it will send one
     * special hit to the collector host with information about low battery.
     * @param powerSaving <code>true</code> for power-saving mode on, <code>false</code> for power-saving mode off
     */
    public void setPowerSavingMode(boolean powerSaving) {
        if (powerSavingMode == powerSaving) {
            return;
        }

        powerSavingMode = powerSaving;

        if (!powerSavingMode) {
            exitLowBatteryState(context);
        }
    }

    public void start() {
        setPowerSavingMode(settings.getPowerSavingMode());
        setFlushInterval(settings.getBufferFlushInterval());
        if (state.lowBattery) {
            // A low battery state restored from storage is kept only if the battery is still low
            // and power saving is on; otherwise it is exited.
            if (isLowBattery(context) && settings.getPowerSavingMode()) {
                registerBatteryReceiver(context, true);
            } else {
                exitLowBatteryState(context);
            }
        }
        // The network state is read before the listener is set, so sends started later see a
        // current value.
        networkAvailable = Utils.isNetworkAvailable(context);
        networkInfoProvider.setListener(new NetworkStateListener(this, context));
        networkInfoProvider.enable(context);
        flushIfNeeded(context);
    }

    /**
     * Save client state.
     */
    public void storeState() {
        stateStorage.write(state);
    }

    /**
     * Save the data from the buffer event queue to the storage.
     */
    public void storeEvents() {
        // The queue is copied so the storage gets a snapshot that later queue changes do not
        // affect.
        List<EnqueuedEvent> queueCopy = new ArrayList<EnqueuedEvent>(eventQueue);
        eventStorage.write(queueCopy);
    }

    /**
     * Stores audience state and event queue to storage without throwing any exceptions
     */
    public void storeData() {
        // State and events are stored separately, so a failure storing one does not stop the
        // other.
        try {
            storeState();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience state to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }

        try {
            storeEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience event queue to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }
    }
}

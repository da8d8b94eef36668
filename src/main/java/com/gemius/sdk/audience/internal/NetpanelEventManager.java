package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.net.Uri;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.audience.NetpanelEvent;
import com.gemius.sdk.audience.NetpanelSettings;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * This class is internal for handling Netpanel events.
 * Netpanel events are different from Audience events in that they are not buffered.
 * Hits are stored in a small queue which is stored on the device
 * in case they are not sent.
 * A new hit is put in queue and an attempt is made to send all hits in the queue.
 * The queue is of limited size and oldest hits are overwritten when newer are stored
 *
 */
public final class NetpanelEventManager {
    /**
     * One static lock guards the queue and its persisting for all instances.
     */
    public static final Object queueLock = new Object();

    /**
     * <code>true</code> if network is available, <code>false</code> otherwise.
     */
    public boolean networkAvailable = false;

    /**
     * Send in progress flag. Used for preventing multiple sends at one time.
     */
    public volatile boolean sendScheduled = false;

    /**
     * <code>true</code> when sending was stopped, e.g. because no network is available.
     */
    public boolean stopped;

    /**
     * Executor used for asynchronous hit sending.
     */
    public final ExecutorService executor;

    public final Context context;

    public final HTTPClient httpClient;

    public final NetpanelSettings settings;

    public final Random random = new Random();

    public final LinkedList<EnqueuedEvent> eventQueue = new LinkedList<EnqueuedEvent>();

    public final Resolver<String> userAgentResolver;

    public final Executor callbackExecutor;

    /**
     * The storage for events queue. It will store/retrieve a list of EnqueuedEvent objects
     */
    public final Storage<List<EnqueuedEvent>> eventStorage;

    /**
     * Provides network change notifications.
     */
    public final NetworkInfoProvider networkInfoProvider;

    public NetpanelEventManager(Context context, HTTPClient httpClient, NetpanelSettings settings, Resolver<String> userAgentResolver, Storage<List<EnqueuedEvent>> eventStorage, NetworkInfoProvider networkInfoProvider, ThreadFactory threadFactory, Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
        this.context = context.getApplicationContext();
        this.httpClient = httpClient;
        this.settings = settings;
        this.userAgentResolver = userAgentResolver;
        this.eventStorage = eventStorage;
        this.networkInfoProvider = networkInfoProvider;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("GemiusSDK.NetpanelEventManager", threadFactory));
        // The network state is read and the listener set before stored events are loaded, so the
        // first send sees the current network state.
        networkAvailable = Utils.isNetworkAvailable(this.context);
        networkInfoProvider.setListener(new NetpanelNetworkListener(this, this.context));
        networkInfoProvider.enable(this.context);
        List<EnqueuedEvent> persistedEvents = eventStorage.read();
        if (persistedEvents != null) {
            eventQueue.addAll(persistedEvents);
            if (!sendScheduled) {
                startSending(this.context);
            }
        }
    }

    /**
     * Returns the shared instance of the Netpanel event manager.
     *
     * @param context Context used to initialize the components
     * @return Shared EventManager instance
     */
    public static synchronized NetpanelEventManager getSingleton(Context context) {
        return InternalComponents.init(context).getNetpanelTrackerService();
    }

    public final void persistQueue() {
        synchronized (queueLock) {
            eventStorage.write(new ArrayList<EnqueuedEvent>(eventQueue));
        }
    }

    /**
     * Adds the event to the queue unless it is already queued, and starts sending.
     */
    public void addEventToQueue(NetpanelEvent event) {
        EnqueuedEvent newTrackRequest = new EnqueuedEvent(event);
        synchronized (queueLock) {
            // Equal events are not queued twice, but sending is still started.
            if (!eventQueue.contains(newTrackRequest)) {
                int queueSize = settings.getBufferSize();
                if (eventQueue.size() < queueSize) {
                    eventQueue.add(newTrackRequest);
                } else {
                    // When the queue is full, the oldest events are dropped until there is room
                    // for the new one.
                    while (!eventQueue.isEmpty() && eventQueue.size() >= queueSize) {
                        eventQueue.remove();
                    }
                    eventQueue.add(newTrackRequest);
                }
                persistQueue();
            }
            SDKLog.d("NetpanelTrackerService", " - Added track event:" + eventQueue.size());

            // Starting a send while the lock is held keeps the check and set of sendScheduled
            // consistent.
            if (!sendScheduled) {
                startSending(context);
            }
        }
    }

    public final void startSending(Context context) {
        synchronized (queueLock) {
            if (!sendScheduled) {
                sendScheduled = true;
                executor.execute(new NetpanelSendTask(this, context));
            }
        }
    }

    /**
     * Gets a number of hits from the queue and sends them.
     */
    public void doSendBuffer(Context context) {
        int backoff = 5;
        while (true) {
            boolean moreUpdates;
            synchronized (queueLock) {
                moreUpdates = !eventQueue.isEmpty();
                SDKLog.d("NetpanelTrackerService", " - More updates:" + moreUpdates + " size:" + eventQueue.size());
            }
            // Once stopped, the loop ends and waits for the network to return to run again.
            if (!moreUpdates || stopped) {
                return;
            }
            if (!networkAvailable) {
                stopped = true;
                return;
            }

            EnqueuedEvent trackRequest = null;

            synchronized (queueLock) {
                // The timeout is in seconds; e.g. 60 gives 60000 ms, and an event newer than its
                // creation time plus that is kept.
                int buffering = settings.getBufferingTimeout() * 1000;
                while (!eventQueue.isEmpty()) {
                    trackRequest = eventQueue.peek();
                    if (trackRequest != null && System.currentTimeMillis() <= trackRequest.createdTime + buffering) {
                        break;
                    }
                    eventQueue.remove(trackRequest);
                    //remove outdated hits
                    persistQueue();
                    trackRequest = null;
                }
            }

            // A null request means all events were outdated and removed; the loop then sees an
            // empty queue and returns.
            if (trackRequest == null) {
                continue;
            }

            BaseEvent evt = trackRequest.event;
            if (evt instanceof NetpanelEvent) {
                NetpanelEvent ev = (NetpanelEvent) evt;
                Uri uri = ev.getHitUri(context);

                if (!Config.isUserTrackingEnabled()) {
                    uri = uri.buildUpon().appendQueryParameter("nc", "1").build();
                }

                boolean failed = false;
                try {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String netPanelUID = settings.getNetPanelUID();
                    if (netPanelUID != null) {
                        headers.put("X-Gemius-Netpanel", netPanelUID);
                    }
                    String resolvedUserAgent = ev.getCustomUserAgent();
                    if (resolvedUserAgent == null) {
                        resolvedUserAgent = userAgentResolver.get();
                    }
                    // The device ID text is appended to the User-Agent; when tracking is off it is
                    // empty.
                    headers.put("User-Agent", resolvedUserAgent + AudienceUtils.getDeviceId(context));
                    httpClient.get(new URL(uri.toString()), headers, null);
                    failed = false;
                } catch (Throwable t) {
                    failed = true;
                }

                if (!failed) {
                    synchronized (queueLock) {
                        try {
                            eventQueue.remove(trackRequest);
                        } catch (NoSuchElementException e) {
                            SDKLog.e("NetpanelTrackerService", "Could not remove unexpected event: " + trackRequest);
                        }
                    }
                    persistQueue();
                }

                // A failed event stays at the head and is retried after the backoff, which grows
                // to between b and 3b each time, starting from 5, up to 3600 seconds.
                if (!stopped && failed) {
                    try {
                        backoff = Math.min(backoff + random.nextInt(backoff * 2 + 1), 3600);
                        Thread.sleep(backoff * 1000);
                    } catch (Exception e1) {
                        SDKLog.e("NetpanelTrackerService", "Exception during busy-waiting", e1);
                    }
                }
            }
        }
    }
}

/*
 * Coordinates in-app feedback by keeping a MessageStore of server messages, queued outgoing
 * messages and unsent read ids, and by running background tasks that load, send and mark messages
 * while notifying listeners. Public reads of the store first wait on initializeTask, and all store
 * access is synchronized on the store object. Sends and read uploads run one task at a time and
 * are skipped while the network is unreachable or the session is refused. enableEvents and
 * disableEvents start and stop a four-hour new-feedback check, and startPolling and stopPolling
 * run pollTask every five seconds.
 */
package app.feedback;

import android.os.AsyncTask;

import androidx.annotation.MainThread;

import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;

import com.jalvibex.library.R;
import com.jalvibex.library.feedback.OnNewFeedbackListener;
import com.jalvibex.library.serverapi.JalvibexService;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.serverapi.data.feedback.GetMessagesResponse;
import com.jalvibex.library.serverapi.data.feedback.InitialMessage;
import com.jalvibex.library.serverapi.data.feedback.Message;
import com.jalvibex.library.serverapi.data.feedback.MessageType;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.serverapi.data.network.NetworkStatus;
import com.jalvibex.library.task.AsyncTaskResult;
import com.jalvibex.library.util.StringUtils;

import ui.ErrorKind;

import lifecycle.SnapshotRecorder;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public final class FeedbackManager implements SnapshotRecorder {
    /**
     * Guarded by its own monitor, and callbacks iterate copies from getListeners, so listeners can
     * be added or removed during a callback.
     */
    public final ArrayList<FeedbackListener> listeners = new ArrayList<>();
    /**
     * Shared with listeners: refresh sets its mode and loading flag, and checkMessageLimit sets
     * limitReached.
     */
    public final FeedbackState state = new FeedbackState();
    public final ServiceInitTask initializeTask;
    /**
     * Runs on the shared scheduler every four hours while a new-feedback listener is set and
     * events are enabled.
     */
    public final LoadNewMessagesScheduler syncTask;
    public final FeedbackRunnableForwarder pollTask;
    public final MessageStore store;
    public LoadNewMessagesTask uploadTask;
    /**
     * Only one read-status upload runs at a time, because syncReadStatus starts a new one only
     * when this is null or finished.
     */
    public MarkMessageAsReadTask markReadTask;
    /**
     * Starting point for the four-hour delay in enableEvents, read from the resource store in
     * initialize.
     */
    public volatile Long lastFeedbackTime;
    public volatile Long lastSentTime;
    public volatile boolean recordingEnabled;
    public volatile boolean initialized;
    public volatile boolean resumed;
    /**
     * When set, handleMessagesResponse forwards developer message texts to it.
     */
    public volatile OnNewFeedbackListener newFeedbackListener;
    public volatile JalvibexService service;
    public volatile String greeting;
    /**
     * Only one send runs at a time, because sendInitialMessages starts a new one only when this is
     * null or finished.
     */
    public SendMessageTask sendInitialMessageTask;

    public FeedbackManager() {
        pollTask = new FeedbackRunnableForwarder(this);
        syncTask = new LoadNewMessagesScheduler(this);
        initializeTask = new ServiceInitTask(this);
        store = new MessageStore();
    }

    public void initialize(com.jalvibex.library.resourcestore.b_2 resources) {
        // Repeat calls are ignored once initialized is set, which happens only after the init task
        // has been started.
        if (initialized) {
            return;
        }

        store.setFilePath(resources.k());
        recordingEnabled = com.jalvibex.library.StringResources.getInstance().getResourceStore().y();
        lastFeedbackTime = com.jalvibex.library.StringResources.getInstance().getResourceStore().n();
        initializeTask.execute();
        initialized = true;
    }

    public FeedbackState getState() {
        return state;
    }

    public void setGreeting(String input) {
        greeting = input;
    }

    /**
     * Removing before adding keeps each listener once and moves it to the end, and a listener that
     * was already present is not sent the current messages again.
     */
    public void addListener(FeedbackListener listener, boolean notifyNow) {
        boolean removed;
        synchronized (listeners) {
            removed = listeners.remove((Object) listener);
            listeners.add(listener);
        }

        if (notifyNow && !removed) {
            // Blocks until initialization finishes, then passes the store's own list rather than a
            // copy.
            ArrayList<ReceivedMessage> messages = getReceivedMessages();
            listener.onNewMessages(messages);
        }

    }

    public void removeListener(FeedbackListener listener) {
        synchronized (listeners) {
            listeners.remove((Object) listener);
        }
    }

    public void setListener(OnNewFeedbackListener listener) {
        if (listener == null) {
            com.jalvibex.library.StringResources.getInstance().getScheduler().remove(this.syncTask);
        } else if (this.newFeedbackListener == null && this.resumed) {
            this.enableEvents();
        }

        this.newFeedbackListener = listener;
    }

    /**
     * Queues the ids of the given messages, skipping ids already queued, then tries to upload them
     * right away.
     */
    public void addPendingIds(List<ReceivedMessage> messages) {
        synchronized (store) {
            ArrayList pendingReadIds = store.pendingReadIds;
            for (Message message : messages) {
                if (!pendingReadIds.contains(message.getId())) {
                    pendingReadIds.add(message.getId());
                }
            }
        }

        syncReadStatus();
    }

    @MainThread
    public void addInitialMessage(InitialMessage message) {
        synchronized (store) {
            // A message without a local id gets a random UUID, so every queued message has one.
            if (message.local_id == null) {
                message.local_id = UUID.randomUUID().toString();
            }

            store.initialMessages.add(message);
            // Keeps the queue ordered by created_on so sendInitialMessages picks index 0, then
            // hands the sorted list to the resource store.
            Collections.sort(store.initialMessages, MessageUtils.createdTimeComparator);
            com.jalvibex.library.StringResources.getInstance().getResourceStore().a(store.initialMessages);
        }

        // Listeners are notified outside the store lock, from a copy of the listener list.
        Iterator iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            ((FeedbackListener) iterator.next()).onMessageQueued(message);
        }

        sendInitialMessages();
    }

    /**
     * Blocks until initialization ends and returns the store's live list, and the lock covers only
     * reading the reference, not the caller's later use.
     */
    public ArrayList<InitialMessage> getInitialMessages() {
        awaitInitialization();
        synchronized (store) {
            return store.initialMessages;
        }
    }

    /**
     * Works like getInitialMessages for the received list, which sortAndTrim may replace with a
     * new list object.
     */
    public ArrayList<ReceivedMessage> getReceivedMessages() {
        awaitInitialization();
        synchronized (store) {
            return store.receivedMessages;
        }
    }

    @MainThread
    public void refresh() {
        if (com.jalvibex.library.StringResources.getInstance().getNetworkStatus() == NetworkStatus.NotReachable) {
            // When offline with nothing stored, a synthetic greeting is added and delivered as a
            // one-message page before the error is reported.
            if (getReceivedMessages().size() == 0) {
                ReceivedMessage greetingMessage;
                synchronized (store) {
                    greetingMessage = createGreetingMessage(store.getGreeting());
                    if (CollectionUtils.indexOfMatch(store.receivedMessages, greetingMessage, MessageUtils.idEquivalence) < 0) {
                        store.receivedMessages.add(greetingMessage);
                    }
                    store.sortAndTrim();
                }

                ArrayList<ReceivedMessage> page = new ArrayList();
                page.add(greetingMessage);
                ArrayList currentListeners = this.getListeners();

                Iterator iterator = currentListeners.iterator();

                while (iterator.hasNext()) {
                    FeedbackListener listener = (FeedbackListener) iterator.next();
                    listener.onPageLoaded(page);
                }
            }

            this.state.mode = ErrorKind.NetworkRelated;
            ArrayList currentListeners = this.getListeners();
            Iterator iterator = currentListeners.iterator();

            while(iterator.hasNext()) {
                FeedbackListener listener = (FeedbackListener)iterator.next();
                listener.onError();
            }
        } else if (com.jalvibex.library.send.ReportSender.getInstance().isSessionRefused()) {
            this.state.mode = ErrorKind.General;
            ArrayList currentListeners = this.getListeners();
            Iterator iterator = currentListeners.iterator();

            while(iterator.hasNext()) {
                FeedbackListener listener = (FeedbackListener)iterator.next();
                listener.onError();
            }
        } else {
            this.state.mode = null;
            this.state.loading = true;
            (new LoadPreviousPageTask(this)).execute();
        }

    }

    @Override
    public void enableEvents() {
        this.resumed = true;
        if (this.newFeedbackListener != null) {
            // Checks for new feedback every four hours, counted from the last check.
            ScheduledThreadPoolExecutor executor = com.jalvibex.library.StringResources.getInstance().getScheduler();
            // Removing the task first keeps a single schedule of syncTask.
            executor.remove(this.syncTask);
            long lastTime = this.lastFeedbackTime;
            // For example, a last check 1 hour ago gives 14,400,000 − 3,600,000 = 10,800,000 ms (3
            // hours), and a check more than 4 hours ago gives 0, so the task runs at once.
            long delay = Math.max(0L, 14400000L - (System.currentTimeMillis() - lastTime));
            executor.scheduleWithFixedDelay(this.syncTask, delay, 14400000L, TimeUnit.MILLISECONDS);
        }

    }

    @Override
    public void disableEvents() {
        this.resumed = false;
        com.jalvibex.library.StringResources.getInstance().getScheduler().remove(this.syncTask);
    }

    /**
     * Uploads pending read ids only when online, when the session is not refused, and when no
     * earlier upload is still running.
     */
    public final void syncReadStatus() {
        if (com.jalvibex.library.StringResources.getInstance().getNetworkStatus() != NetworkStatus.NotReachable && !com.jalvibex.library.send.ReportSender.getInstance().isSessionRefused()) {
            if (this.markReadTask == null || this.markReadTask.getStatus() == AsyncTask.Status.FINISHED) {
                awaitInitialization();
                ArrayList pendingIds;
                synchronized (store) {
                    // The store's own pending list is passed, not a copy, and
                    // MessageStore.markRead detects that identity and clears the list instead of
                    // removing ids one by one.
                    pendingIds = store.pendingReadIds;
                }

                if (pendingIds.size() != 0) {
                    this.markReadTask = new MarkMessageAsReadTask(this, pendingIds);
                    this.markReadTask.execute();
                }

            }
        }
    }

    /**
     * Blocks the caller until initializeTask completes, and any failure is logged and swallowed,
     * so callers go on with whatever the store then holds.
     */
    public final void awaitInitialization() {
        try {
            initializeTask.get();
        } catch (Exception e) {
            AppLogger.logError("a", "FeedbackManager.InitializeTask failed", e);
        }
    }

    public void stopPolling() {
        com.jalvibex.library.StringResources.getInstance().getScheduler().remove(this.pollTask);
    }

    public void startPolling() {
        ScheduledThreadPoolExecutor executor = com.jalvibex.library.StringResources.getInstance().getScheduler();
        executor.remove(this.pollTask);
        // Runs pollTask every 5 seconds after a 5-second wait, and removing it first keeps a
        // single schedule.
        executor.scheduleWithFixedDelay(this.pollTask, 5000L, 5000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Starts a send for only the first queued message on each call.
     */
    public final void sendInitialMessages() {
        if (com.jalvibex.library.StringResources.getInstance().getNetworkStatus() != NetworkStatus.NotReachable && !com.jalvibex.library.send.ReportSender.getInstance().isSessionRefused()) {
            if (this.sendInitialMessageTask == null || this.sendInitialMessageTask.getStatus() == AsyncTask.Status.FINISHED) {
                ArrayList<InitialMessage> pending = getInitialMessages();
                if (pending.size() != 0) {
                    this.sendInitialMessageTask = new SendMessageTask(this, pending.get(0));
                    this.sendInitialMessageTask.execute();
                }

            }
        }
    }

    /**
     * Builds a local developer message with a random id, already marked read, whose text comes
     * from the argument, else the greeting field, else the default string resource; an empty
     * argument with a null greeting gives the default text.
     */
    public final ReceivedMessage createGreetingMessage(String input) {
        ReceivedMessage res = new ReceivedMessage();
        res._id = UUID.randomUUID().toString();
        res.type = MessageType.Developer;
        res.isSynthetic = true;
        res.status = ReceivedMessage.Status.Read;
        if (!StringUtils.isNullOrEmpty(input)) {
            res.text = input;
        } else if (!StringUtils.isNullOrEmpty(this.greeting)) {
            res.text = this.greeting;
        } else {
            res.text = com.jalvibex.library.StringResources.getInstance().getAppContext().getString(R.string.jalvibex_feedback_default_greeting);
        }

        return res;
    }

    /**
     * Returns received_on of the last stored message, or 0 when the list is empty or holds only
     * the synthetic greeting.
     */
    public static long getLastMessageTime(FeedbackManager manager) {
        long receivedOn;
        synchronized (manager.store) {
            ArrayList<ReceivedMessage> messages = manager.getReceivedMessages();
            if (messages.size() != 0) {
                if (messages.size() != 1 || !messages.get(0).isSynthetic) {
                    receivedOn = messages.get(messages.size() - 1).received_on;
                    return receivedOn;
                }
            }

            receivedOn = 0L;
        }

        return receivedOn;
    }

    /**
     * Returns the current time when there is no real message, so [greeting, m1] yields
     * m1.received_on and [greeting] yields now.
     */
    public static long getFirstMessageTime(FeedbackManager manager) {
        long receivedOn;
        synchronized (manager.store) {
            ArrayList<ReceivedMessage> messages = manager.getReceivedMessages();
            // A leading synthetic greeting is skipped.
            int firstIndex = 0;
            if (messages.size() >= 1 && messages.get(0).isSynthetic) {
                firstIndex = 1;
            }

            if (messages.size() == 0 || messages.size() == 1 && firstIndex != 0) {
                receivedOn = System.currentTimeMillis();
                return receivedOn;
            }

            receivedOn = messages.get(firstIndex).received_on;
        }

        return receivedOn;
    }

    /**
     * Counts the synthetic greeting as a message, unlike MessageStore.hasMessages, and does not
     * wait for initialization.
     */
    public static boolean hasNoMessages(FeedbackManager manager) {
        synchronized (manager.store) {
            return manager.store.receivedMessages.size() == 0;
        }
    }

    public final ArrayList<FeedbackListener> getListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Merges one page of server messages into the store, then reports its developer texts to the
     * new-feedback listener.
     */
    public static void handleMessagesResponse(FeedbackManager manager, GetMessagesResponse.Data data) {
        ArrayList messages = data.messages;
        // Because the sort is stable, reversing first means messages with equal received_on end up
        // in the opposite of the server's order.
        Collections.reverse(messages);
        Collections.sort(messages, MessageUtils.receivedTimeComparator);
        synchronized (manager.store) {
            if (data.greeting != null) {
                manager.store.setGreeting(data.greeting);
            }

            // Captured before merging, so the greeting is added only when this page is the first
            // content in the store.
            boolean hadEmptyList = manager.store.receivedMessages.size() == 0;
            MessageStore store = manager.store;
            for (ReceivedMessage message : (ArrayList<ReceivedMessage>) messages) {
                // Messages whose id is already stored are skipped, so a page fetched twice adds
                // nothing.
                if (CollectionUtils.indexOfMatch(store.receivedMessages, message, MessageUtils.idEquivalence) >= 0) {
                    continue;
                }
                store.receivedMessages.add(message);
            }
            store.sortAndTrim();
            if (hadEmptyList) {
                ReceivedMessage greetingMessage = manager.createGreetingMessage(manager.store.getGreeting());
                if (CollectionUtils.indexOfMatch(store.receivedMessages, greetingMessage, MessageUtils.idEquivalence) < 0) {
                    store.receivedMessages.add(greetingMessage);
                }
                store.sortAndTrim();
                // Prepending the greeting to the page lets its text reach the new-feedback
                // listener below.
                messages.add(0, greetingMessage);
            }
        }

        if (manager.newFeedbackListener != null) {
            // Texts come from the whole page, including messages already stored, and the listener
            // is called only if at least one developer text exists.
            ArrayList<String> texts = new ArrayList<String>(messages.size());
            Iterator iterator = messages.iterator();

            while (iterator.hasNext()) {
                ReceivedMessage message = (ReceivedMessage) iterator.next();
                if (message.type == MessageType.Developer) {
                    texts.add(message.text);
                }
            }

            if (!CollectionUtils.isListEmpty(texts)) {
                manager.newFeedbackListener.onNewFeedback(texts);
            }
        }

    }

    public static AsyncTaskResult toErrorResult(Response response, com.jalvibex.library.serverapi.data.Error error) {
        // A server error code of 14002 clears the stored session response.
        if (error != null && error.code == 14002) {
            com.jalvibex.library.StringResources.getInstance().getResourceStore().a((CreateSessionResponse) null);
        }

        com.jalvibex.library.d_2 failure = new com.jalvibex.library.d_2("Response code: " + response.code() + "; error: " + error);
        return new AsyncTaskResult(failure);
    }

    public static void reportFailure(FeedbackManager manager, Throwable error, com.jalvibex.library.d_2.a_2 errorType) {
        // Network-unavailable, dead-system and socket-timeout failures are dropped without
        // logging, and all other failures are logged.
        if (errorType == com.jalvibex.library.d_2.a_2.NetworkUnavailable || errorType == com.jalvibex.library.d_2.a_2.DeadSystem || error instanceof SocketTimeoutException) {
            return;
        }

        AppLogger.logError("a", "FeedbackManager's task failed.", error);
    }

    public static void checkMessageLimit(FeedbackManager manager) {
        List receivedMessages = manager.getReceivedMessages();
        // The 500 matches the cap that sortAndTrim keeps, and this class sets the flag but never
        // clears it.
        if (receivedMessages.size() >= 500) {
            manager.state.limitReached = true;
        }
    }

    /**
     * Blocks on the session task and returns its access token, or null when there is no task or
     * the stored response is missing or invalid, while interruption or task failure propagates.
     */
    public static String getAccessToken() throws InterruptedException, ExecutionException {
        String accessToken = null;
        AsyncTask createSessionTask = com.jalvibex.library.send.ReportSender.getInstance().getSessionTask();
        if (createSessionTask != null) {
            createSessionTask.get();

            CreateSessionResponse createSessionResponse = com.jalvibex.library.StringResources.getInstance().getResourceStore().B();
            if (createSessionResponse != null && createSessionResponse.result != null && !createSessionResponse.result.isInvalid) {
                accessToken = createSessionResponse.result.access_token;
            }
        }

        return accessToken;
    }

    @Override
    public HashMap<String, TraceEvent> snapshot() {
        return null;
    }
}

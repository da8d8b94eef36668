package app.feedback;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.data.network.NetworkStatus;

import app.support.helpers.ThreadUtils;

/**
 * Decides whether a new-message check is worth starting; the actual work runs on a background
 * thread through LoadNewMessagesStarter.
 */
public final class LoadNewMessagesScheduler implements Runnable {
    public final FeedbackManager manager;

    public LoadNewMessagesScheduler(final FeedbackManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (StringResources.getInstance().isDisabled()) {
            return;
        }
        if (StringResources.getInstance().getNetworkStatus() == NetworkStatus.NotReachable
                || ReportSender.getInstance().isSessionRefused()) {
            // Skip loading new messages when the network is not reachable.
            return;
        }
        // The store is shared with background tasks, so hasMessages is read under its lock.
        synchronized (this.manager.store) {
            // Skip checking new messages if recording is enabled and there are no messages yet.
            if (this.manager.recordingEnabled && this.manager.store.hasMessages() == false) {
                return;
            }
        }
        // Reached only when none of the early returns apply.
        ThreadUtils.runAsync(new LoadNewMessagesStarter(this));
    }
}

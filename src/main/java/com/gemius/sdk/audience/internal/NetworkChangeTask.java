package com.gemius.sdk.audience.internal;

import com.gemius.sdk.internal.utils.Utils;

public final class NetworkChangeTask implements Runnable {

    /**
     * The {@link NetpanelNetworkListener} listening for network change events.
     */
    public final NetpanelNetworkListener listener;

    public NetworkChangeTask(NetpanelNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean networkAvailable = Utils.isNetworkAvailable(this.listener.context);
        NetpanelEventManager eventManager = listener.manager;
        // Only a change from unavailable to available starts a send; a loss only updates the flag.
        if (!eventManager.networkAvailable && networkAvailable) {
            eventManager.networkAvailable = true;
            // If the task is not already started, start it - there might be stored hits.
            if (!eventManager.sendScheduled) {
                listener.manager.startSending(listener.context);
            }
        }
        listener.manager.networkAvailable = networkAvailable;
    }
}

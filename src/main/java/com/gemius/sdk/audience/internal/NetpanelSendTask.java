package com.gemius.sdk.audience.internal;

import android.content.Context;

import com.gemius.sdk.internal.log.SDKLog;

/**
 * A task which sends Netpanel hits to Gemius servers from the queue stored in {@link NetpanelEventManager}.
 * It should only be created by a call to {@link NetpanelEventManager#startSending(android.content.Context)}.
 */
public final class NetpanelSendTask implements Runnable {

    /**
     * The {@link NetpanelEventManager} performing the sending, to coordinate the send with.
     */
    public final NetpanelEventManager manager;
    /**
     * Application context for hit processing.
     */
    public final Context context;

    public NetpanelSendTask(NetpanelEventManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Clearing stopped lets a send resumed after a network return proceed past the stopped
            // check.
            manager.stopped = false;
            manager.doSendBuffer(context);
        } catch (Throwable e) {
            try {
                SDKLog.w("Exception " + e.toString());
                // After an unexpected error a new send is requested, but sendScheduled is still
                // true here, so startSending does nothing and the flag is then cleared.
                manager.startSending(context);
            } finally {
                manager.sendScheduled = false;
            }
        } finally {
            manager.sendScheduled = false;
        }
    }
}

package com.gemius.sdk.audience.internal;

import android.content.Context;

import com.gemius.sdk.internal.utils.network.NetworkChangeListener;

public final class NetpanelNetworkListener implements NetworkChangeListener {

    /**
     * The {@link NetpanelEventManager} to forward the notifications to.
     */
    public final NetpanelEventManager manager;

    /**
     * Context for network checks and hit processing.
     */
    public final Context context;

    public NetpanelNetworkListener(NetpanelEventManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onNetworkAvailabilityChanged() {
        // Handle the change on the callback executor.
        manager.callbackExecutor.execute(new NetworkChangeTask(this));
    }
}

// Stand-in for the JalvibexNetworkEventImpl of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

import com.jalvibex.library.serverapi.data.event.NetworkEvent;

/** Wraps the SDK's own network event for the app's filter. */
public final class JalvibexNetworkEventImpl implements JalvibexNetworkEvent {
    private final NetworkEvent event;

    public JalvibexNetworkEventImpl(NetworkEvent event) {
        this.event = event;
    }

    public NetworkEvent getEvent() {
        return event;
    }
}

/*
 * Receives events that a NetworkEventFilter passes on and stores the wrapped NetworkEvent in the
 * shared event buffers; NetworkMonitor.dispatchEvent hands this listener to the filter.
 */
package app.network;

import com.jalvibex.library.network.NetworkEventListener;
import com.jalvibex.library.network.data.JalvibexNetworkEvent;
import com.jalvibex.library.network.data.JalvibexNetworkEventImpl;

public final class NetworkEventForwarder implements NetworkEventListener {
    @Override
    public void onEvent(JalvibexNetworkEvent networkEvent) {
        // Events of any other implementation are dropped.
        if (networkEvent instanceof JalvibexNetworkEventImpl) {
            JalvibexNetworkEventImpl event = (JalvibexNetworkEventImpl) networkEvent;
            com.jalvibex.library.StringResources.getInstance().getEventBuffers().addNetworkEvent(event.getEvent());
        }
    }
}

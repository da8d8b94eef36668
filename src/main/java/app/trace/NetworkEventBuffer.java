/*
 * File buffer tagged "f" that also tracks network requests in flight: an event of type Before is
 * stored by its id, and an event of any other type with the same id removes it.
 */
package app.trace;

import androidx.annotation.NonNull;

import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;

import java.util.HashMap;

public final class NetworkEventBuffer extends FileEventBuffer {
    public final HashMap pendingNetworkEvents = new HashMap<>();
    /**
     * A monitor of its own, separate from the inherited lock, guarding only the pending map.
     */
    public final Object networkLock = new Object();

    public NetworkEventBuffer()
    {
        super("f");
    }

    public void trackNetworkEvent(@NonNull NetworkEvent networkEvent) {
        synchronized (this.networkLock) {
            if (networkEvent.type.equals(NetworkEventType.Before.toString())) {
                this.pendingNetworkEvents.put(networkEvent.id, networkEvent);
            } else {
                this.pendingNetworkEvents.remove(networkEvent.id);
            }
        }
    }

    public void clearPending() {
        synchronized(this.networkLock) {
            this.pendingNetworkEvents.clear();
        }
    }
}

// Stand-in for the NetworkEventFilter of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network;

import com.jalvibex.library.network.data.JalvibexNetworkEvent;

/** An app's filter of network events: hands the events it keeps (possibly changed) to the listener. */
public interface NetworkEventFilter {
    void filter(JalvibexNetworkEvent networkEvent, NetworkEventListener listener);
}

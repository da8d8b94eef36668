// Stand-in for the NetworkEventListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network;

import com.jalvibex.library.network.data.JalvibexNetworkEvent;

/** Receives the network events a filter lets through. */
public interface NetworkEventListener {
    void onEvent(JalvibexNetworkEvent networkEvent);
}

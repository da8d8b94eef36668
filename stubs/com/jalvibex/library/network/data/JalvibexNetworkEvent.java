// Stand-in for the JalvibexNetworkEvent of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** A captured network event as handed to an app's NetworkEventFilter. */
public interface JalvibexNetworkEvent {
}

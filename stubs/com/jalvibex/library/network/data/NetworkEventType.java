// Stand-in for the NetworkEventType of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** The kind of a network event: before the request, completed, failed, redirected, or a WebSocket event. */
public enum NetworkEventType {
    Before, Complete, Errors, Redirect, WebSocket
}

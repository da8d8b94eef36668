// Stand-in for the LifecycleEventListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.lifecycle;

/** An app's listener of the SDK's lifecycle events. */
public interface LifecycleEventListener {
    void onEvent(LifecycleEventTypes eventType);
}

// Stand-in for the JalvibexState of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** SDK-wide state shared with the secure-view tracking: who is told when a window other than a lone dialog closes. */
public final class JalvibexState {
    public volatile NotOnlyDialogClosedListener notOnlyDialogClosedListener;

    public void setNotOnlyDialogClosedListener(NotOnlyDialogClosedListener listener) {
        this.notOnlyDialogClosedListener = listener;
    }
}

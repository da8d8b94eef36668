// Stand-in for the NotOnlyDialogClosedListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** Told when a window closes that leaves more than a dialog on screen. */
public interface NotOnlyDialogClosedListener {
    void onNotOnlyDialogClosed();
}

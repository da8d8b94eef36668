// Stand-in for the LogListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.logs;

/** Receives the log records a filter lets through. */
public interface LogListener {
    void onLog(JalvibexLog log);
}

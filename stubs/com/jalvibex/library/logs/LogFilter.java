// Stand-in for the LogFilter of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.logs;

/** An app's filter of log records: hands the records it keeps (possibly changed) to the listener. */
public interface LogFilter {
    void filter(JalvibexLog log, LogListener listener);
}

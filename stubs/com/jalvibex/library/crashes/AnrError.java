// Stand-in for the AnrError of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.crashes;

/** Raised when the main thread stops answering; carries the main thread's stack at that moment. */
public class AnrError extends Error {
    public AnrError(StackTraceElement[] mainThreadStackTrace) {
        super("Application Not Responding");
        setStackTrace(mainThreadStackTrace);
    }
}

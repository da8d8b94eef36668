// Stand-in for the JalvibexLog of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.logs;

/** A captured log record as handed to an app's LogFilter. */
public interface JalvibexLog {
}

// Stand-in for the ActivityThemeInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** Window attributes read from an activity's theme. */
public final class ActivityThemeInfo {
    public boolean IsWindowTranslucent;
    public boolean IsWindowFloating;
}

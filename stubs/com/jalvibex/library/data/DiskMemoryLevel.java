// Stand-in for the DiskMemoryLevel of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** How much free disk the SDK sees: normal, low (stop writing extras) or critical (stop writing). */
public enum DiskMemoryLevel {
    Normal, Low, Critical;

    /** Not measured yet counts as normal. */
    public static boolean isNormal(DiskMemoryLevel level) {
        return level == null || level == Normal;
    }
}

// Stand-in for the screen orientation of the com.jalvibex bug-report SDK's recordings (outside code, not served):
// the members the tree calls.
package com.jalvibex.library;

import android.content.Context;
import android.content.res.Configuration;

public enum h_2 {
    Portrait,
    Landscape,
    /** A recording whose frames change orientation. */
    Mixed;

    public static h_2 a(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Landscape : Portrait;
    }
}

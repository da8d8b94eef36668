// Stand-in for the AppLifecycleListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import android.os.Bundle;

/** Told when the app's first activity is created (with its saved state, null on a fresh launch). */
public interface AppLifecycleListener {
    void onFirstActivityCreated(Bundle savedInstanceState);
}

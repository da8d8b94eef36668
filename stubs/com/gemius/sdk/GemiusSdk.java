// Stand-in for the start-up entry of the Gemius SDK (com.gemius.sdk, outside code, not served): only the members the tree calls.
package com.gemius.sdk;

import android.content.Context;

public final class GemiusSdk {

    private static volatile Context applicationContext;

    private GemiusSdk() {
    }

    /** Keeps the application context that hits without a context of their own are sent with. */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}

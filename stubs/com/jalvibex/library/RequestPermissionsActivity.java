// Stand-in for the screen-recording permission screen of the com.jalvibex bug-report SDK (outside code, not served):
// only the members the tree calls. The tree never starts it; it names the class and asks whether the recording
// service may run in the foreground.
package com.jalvibex.library;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class RequestPermissionsActivity extends Activity {

    /** The projection service may run in the foreground: from API 34 it needs the media-projection service permission. */
    public static boolean isForegroundServiceAllowed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return true;
        }
        return StringResources.getInstance().getAppContext().checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION)
                == PackageManager.PERMISSION_GRANTED;
    }
}

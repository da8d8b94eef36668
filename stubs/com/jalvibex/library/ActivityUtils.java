// Stand-in for the activity helpers of the com.jalvibex bug-report SDK (outside code, not served): only the members the
// tree calls.
package com.jalvibex.library;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The app may post notifications (from API 33 the user must have allowed them). */
    public static boolean canShowNotification(Activity activity) {
        Context context = activity != null ? activity : StringResources.getInstance().getAppContext();
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

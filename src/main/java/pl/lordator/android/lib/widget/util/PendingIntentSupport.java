/*
 * Builds broadcast PendingIntents through one entry point so the caller's flags get FLAG_MUTABLE
 * added on API level S and later.
 */
package pl.lordator.android.lib.widget.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PendingIntentSupport {

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // OR-ing keeps every flag the caller passed; below S the flags go through unchanged.
            flags |= PendingIntent.FLAG_MUTABLE;
        }

        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}

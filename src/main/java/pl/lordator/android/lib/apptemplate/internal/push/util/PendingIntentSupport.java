package pl.lordator.android.lib.apptemplate.internal.push.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PendingIntentSupport {

    /**
     * An intent with the same request code replaces the extras of an earlier one
     * (FLAG_UPDATE_CURRENT).
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // From Android 12 on, a PendingIntent must declare mutability; this adds FLAG_MUTABLE so
        // callers need not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}

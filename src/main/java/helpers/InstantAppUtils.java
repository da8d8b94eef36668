package helpers;

import android.content.Context;
import android.os.Build;

/**
 * Tells whether the app runs as an instant app, where parts of the SDK are not allowed.
 */
public final class InstantAppUtils {

    private InstantAppUtils() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}

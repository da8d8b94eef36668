package pl.lordator.android.lib.user.agent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * The User-Agent value the app's HTTP clients send: package, version, Android release and device.
 */
public final class UserAgentInfo {

    private UserAgentInfo() {
    }

    @NonNull
    public static String getInterceptorHeader(@NonNull Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return context.getPackageName() + "/" + (versionName == null ? "" : versionName)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }
}

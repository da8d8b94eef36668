/*
 * Finds the name of the process this code runs in and compares it with the application's default
 * process name, to tell the main process from others.
 */
package app.support.helpers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalvibex.library.util.StringUtils;

import java.util.List;

public abstract class ProcessUtils {

    /**
     * Returns null when no ActivityManager is available, no running process has this pid, or
     * anything is thrown, which is logged.
     */
    public static String getCurrentProcessName(Context context) {

        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager)context.getSystemService("activity");
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : appProcessInfos) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        } catch (Throwable throwable) {
            AppLogger.logError("m", "", throwable);
        }
        
        return null;
    }

    /**
     * Leans towards true: false only when both names are known, non-empty and different, e.g.
     * application "com.example.app" against current "com.example.app:worker".
     */
    public static boolean isMainProcess(Context context) {

        String applicationProcessName;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            applicationProcessName = packageInfo.applicationInfo.processName;
        } catch (Exception exception) {
            return true;
        }

        String currentProcessName = getCurrentProcessName(context);

        if (StringUtils.isNullOrEmpty(currentProcessName)) {
            return true;
        }

        if (StringUtils.isNullOrEmpty(applicationProcessName)) {
            return true;
        }

        return applicationProcessName.equals(currentProcessName);
    }
}

/*
 * Static helpers that send the user to an app-store page and check whether a package is installed.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import pl.lordator.android.lib.article.presentation.view.component.social.item.IntentCreator;

public class ShareUtil {

    public static void gotoMarket(Activity activity, String appPackageName) {

        Intent marketIntent = IntentCreator.createGoToMarketIntent(appPackageName);
        // The intent is started only when some activity can resolve it, which avoids
        // ActivityNotFoundException on a device with no store; otherwise the call does nothing.
        if (marketIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(marketIntent);
        }
    }

    public static boolean isApplicationInstalled(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled = true;

        try {

            // The returned info is ignored: a lookup that returns means installed, and
            // NameNotFoundException means not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        return appInstalled;
    }
}

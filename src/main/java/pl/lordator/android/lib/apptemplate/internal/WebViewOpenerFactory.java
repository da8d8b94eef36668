/*
 * Opens a URL from an activity with a fresh opener that only chooses between Custom Tabs and the
 * plain VIEW intent, never the in-app web view. Null or empty URLs are logged and ignored.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.basic.L;

public class WebViewOpenerFactory {
    public static void openUrlByConfiguration(@NonNull Activity activity, String url, boolean useCustomTabs) {
        if (!TextUtils.isEmpty(url)) {
            WebViewOpener.builder()
                    .customTabs(useCustomTabs)
                    .build()
                    .openUrl(activity, url);
        } else {
            L.e("Click url do nothing. Url is null");
        }
    }
}

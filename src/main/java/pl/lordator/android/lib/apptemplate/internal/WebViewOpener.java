/*
 * Opens a URL through one of three routes fixed at construction: the app's own WebViewActivity, a
 * Custom Tab, or whatever activity handles a plain VIEW intent. openUrl picks the route, and the
 * in-app flag takes precedence over the custom-tabs flag. A Custom Tab launch that finds no
 * handling activity falls back to the VIEW intent, and a VIEW intent that fails is only logged.
 * The nested builder collects the three flags, each defaulting to false.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class WebViewOpener {

    private boolean inAppWebView;
    private boolean customTabs;
    private boolean shareButton;

    public WebViewOpener(boolean inAppWebView, boolean customTabs, boolean shareButton) {
        this.inAppWebView = inAppWebView;
        this.customTabs = customTabs;
        this.shareButton = shareButton;
    }

    public static WebViewOpenerBuilder builder() {
        return new WebViewOpenerBuilder();
    }

    private void openUrlInCustomTabs(@NonNull Context context, @NonNull String url) {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .build();
            // NEW_TASK lets launchUrl start from a context that is not an activity. NO_HISTORY
            // keeps the tab out of the back stack once the user leaves it.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // When no activity handles the Custom Tab intent, the same URL is retried as a plain
            // VIEW intent.
            openUrlInSystemWebView(context, url);
        }
    }

    private void openUrlInSystemWebView(@NonNull Context context, @NonNull String url) {
        try {
            // Only ActivityNotFoundException is caught; the URL is then dropped after logging.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            L.e("Couldn't open activity", e);
        }
    }

    private void openUrlInWebView(@NonNull Context context, @NonNull String url) {
        // shareButton is used only on this route; the other two routes ignore it.
        context.startActivity(WebViewActivity.createIntent(context, url, shareButton));
    }

    /**
     * Example: inAppWebView false with customTabs true goes to Custom Tabs, while inAppWebView
     * true ignores customTabs altogether.
     */
    public void openUrl(@NonNull Context context, @NonNull String url) {
        if (inAppWebView) {
            openUrlInWebView(context, url);
        } else {
            if (customTabs) {
                openUrlInCustomTabs(context, url);
            } else {
                openUrlInSystemWebView(context, url);
            }
        }
    }

    public static class WebViewOpenerBuilder {
        private boolean inAppWebView;
        private boolean customTabs;
        private boolean shareButton;

        public WebViewOpenerBuilder inAppWebView(boolean inAppWebView) {
            this.inAppWebView = inAppWebView;
            return this;
        }

        public WebViewOpenerBuilder customTabs(boolean customTabs) {
            this.customTabs = customTabs;
            return this;
        }

        public WebViewOpenerBuilder shareButton(boolean shareButton) {
            this.shareButton = shareButton;
            return this;
        }

        public WebViewOpener build() {
            // Flags that were never set stay false, so a bare build() gives an opener that uses
            // the plain VIEW intent.
            return new WebViewOpener(inAppWebView, customTabs, shareButton);
        }

        public String toString() {
            return "WebViewOpener.WebViewOpenerBuilder(inAppWebView=" + this.inAppWebView + ", customTabs=" + this.customTabs + ", shareButton=" + this.shareButton + ")";
        }
    }
}

/*
 * Opens a URL in one of three ways chosen by constructor flags: the app's WebViewActivity, a
 * Custom Tab with a primary-colored toolbar, or a plain ACTION_VIEW intent for the system to
 * handle. openUrl picks the route, checking inAppWebView before customTabs, while the other public
 * methods force one route directly. A failed Custom Tab launch falls back to the ACTION_VIEW
 * route, and a failed ACTION_VIEW launch is only logged.
 */
package pl.lordator.android.lib.apptemplate.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity
import pl.lordator.android.lib.toolkit.basic.L

class UrlBrowserOpener(
    private val inAppWebView: Boolean = false,
    private val customTabs: Boolean = false,
    private val shareButton: Boolean = false
) {

    private fun openUrlInCustomTabs(context: Context, url: String) {
        try {
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build()

            val intentBuilder = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build()

            // NEW_TASK allows launching from a context that is not an Activity, and NO_HISTORY
            // keeps the tab out of the history stack once the user leaves it.
            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentBuilder.launchUrl(context, Uri.parse(url))
        } catch (ae: ActivityNotFoundException) {
            openUrlInSystemWebView(context, url)
        }
    }

    /**
     * With inAppWebView and customTabs both true, the URL goes to WebViewActivity; false and true
     * gives Custom Tabs, and false and false gives the system intent.
     */
    fun openUrl(context: Context, url: String) = when {
        inAppWebView -> openUrlInWebViewActivity(context, url)
        customTabs -> openUrlInCustomTabs(context, url)
        else -> openUrlInSystemWebView(context, url)
    }

    fun openUrlInSystemWebView(context: Context, url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                context.startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            L.e("Couldn't open activity", e)
        }
    }

    /**
     * shareButton is passed to WebViewActivity.createIntent, and this route reads no other
     * constructor flag.
     */
    fun openUrlInWebViewActivity(context: Context, url: String) {
        WebViewActivity.createIntent(context, url, shareButton).also {
            context.startActivity(it)
        }
    }

}

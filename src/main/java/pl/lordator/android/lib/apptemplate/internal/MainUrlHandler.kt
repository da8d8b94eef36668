/*
 * Routes URL-open requests to UrlBrowserOpener, and logs a warning instead of opening anything
 * when the context or URL is null. The default path reuses one lazily built opener whose choice
 * between Custom Tabs and the system browser follows the app configuration. Another overload
 * builds a fresh opener from flags the caller supplies. Links clicked by the user also report an
 * analytics event, but only when Custom Tabs are disabled in the configuration.
 */
package pl.lordator.android.lib.apptemplate.internal

import android.content.Context
import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory

class MainUrlHandler(
    private val appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration,
    private val onetAnalytics: OnetAnalytics,
    private val eventFactory: EventFactory
) {

    /**
     * Built on first use and then reused, so the Custom Tabs flag is read from the configuration
     * only once, while inAppWebView and shareButton keep their false defaults.
     */
    private val urlBrowser: UrlBrowserOpener by lazy {
        UrlBrowserOpener(customTabs = appConfiguration.isCustomTabsEnabled)
    }

    fun openUrl(context: Context?, url: String?) {
        context?.let { openUrl(urlBrowser, it, url) }
            ?: RingLogger.warning("Context is null when try process link to open: $url")
    }


    /**
     * Ignores the configuration and creates a new opener on every call; if inAppWebView is true,
     * it wins over shouldOpenInCustomTabs.
     */
    fun openUrl(shouldOpenInCustomTabs: Boolean, inAppWebView: Boolean, context: Context, url: String?) =
        openUrl(UrlBrowserOpener(inAppWebView, shouldOpenInCustomTabs), context, url)

    private fun openUrl(browser: UrlBrowserOpener, context: Context, url: String?) {
        if (url != null) {
            browser.openUrl(context, url)
        } else {
            RingLogger.warning("Url is empty called from context: $context")
        }
    }

    fun openLinkClickedByUser(context: Context, url: String?) {
        if (url != null) {
            openUrl(context, url)
            // The event is built from the same URL after the open call returns, and with Custom
            // Tabs enabled nothing is tracked.
            if (!appConfiguration.isCustomTabsEnabled) {
                onetAnalytics.trackEvent(eventFactory.buildOpenUrlInWebView(url))
            }
        } else {
            RingLogger.warning("Url is empty called from context: $context")
        }
    }

    /**
     * This method and the next skip the configured mode and call a specific route on the shared
     * opener.
     */
    fun openUrlInNewSystemWindow(context: Context, url: String) {
        urlBrowser.openUrlInSystemWebView(context, url)
    }

    fun openUrlInWebViewActivity(context: Context, url: String) {
        urlBrowser.openUrlInWebViewActivity(context, url)
    }
}

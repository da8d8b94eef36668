/*
 * WebViewFragment subclass that applies the base WebView settings first and then sets the
 * WebView's user agent to the value the Gemius SDK hands to a callback. It also receives an
 * ArticleBridge and an AppConfiguration through field injection.
 */
package pl.lordator.android.lib.apptemplate.internal

import android.content.Context
import android.webkit.WebView
import com.gemius.sdk.Config
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment

open class GemiusWebViewFragment : WebViewFragment() {

    @Inject
    lateinit var articleBridge: ArticleBridge

    @Inject
    lateinit var configuration: AppTemplateApplicationConfiguration.AppConfiguration

    override fun initializeWebViewSettings(webView: WebView) {
        super.initializeWebViewSettings(webView)
        // Does nothing when the fragment has no context, which is the case while it is detached.
        context?.let { Config.getSdkUserAgent(it) { userAgent -> webView.settings.userAgentString = userAgent } }
    }
}

/*
 * WebView fragment that hosts Vuukle comments. It sends link clicks to a replaceable
 * VuukleWebViewInterface, registers a VuukleJavaScriptInterface on the WebView while setting up
 * the settings, and clears Vuukle cookies on destroy. loginUser only has an effect after
 * initializeWebViewSettings has given the interface its WebView.
 */
package pl.lordator.android.comments.vuukle

import android.text.TextUtils
import android.webkit.WebView
import cookies.CookieUtils
import pl.lordator.android.comments.utils.UserData
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment

class VuukleCommentWebViewFragment : WebViewFragment() {

    /**
     * Lazy, so that the same instance is registered on the WebView and later receives the auth
     * token and listener.
     */
    private val vuukleJavaScriptInterface by lazy { VuukleJavaScriptInterface() }
    var vuukleWebViewInterface: VuukleWebViewInterface = OpenUrlOutsideApp()

    override fun initializeWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewFragment.ViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                // Empty URLs skip the delegate, and a true result stops the WebView from loading
                // the URL itself.
                if (!TextUtils.isEmpty(url) && vuukleWebViewInterface.shouldOverrideUrlLoading(webView, url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun initializeWebViewSettings(webView: WebView) {
        super.initializeWebViewSettings(webView)
        vuukleJavaScriptInterface.init(webView)
    }

    fun loginUser(user: UserData, configuration: VuukleConfiguration) {
        vuukleJavaScriptInterface.apply {
            authToken = VuukleAuthEncoder(user, configuration).encode()
            loginUser()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown: it removes the cookies for .vuukle.com, then asks
        // CookieUtils to sync them.
        CookieUtils.removeCookie(VUUKLE_COOKIE_DOMAIN)
        CookieUtils.syncCookies()
    }

    fun setLoginUserListener(vli: VuukleJavaScriptInterface.VuukleLoginInterface?) {
        vuukleJavaScriptInterface.loginUserListener = vli
    }

    companion object {
        const val VUUKLE_COOKIE_DOMAIN = ".vuukle.com"
    }
}

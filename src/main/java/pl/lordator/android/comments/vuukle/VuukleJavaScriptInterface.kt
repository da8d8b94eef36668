/*
 * Connects a WebView page's comment script to app login: init registers this object as the page's
 * JavaScript interface, and page callbacks either inject authToken through a formatted script URL
 * or ask loginUserListener to log in.
 */
package pl.lordator.android.comments.vuukle

import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import pl.lordator.android.comments.R
import pl.lordator.android.lib.toolkit.basic.L

class VuukleJavaScriptInterface {

    interface VuukleLoginInterface {
        fun loginUser()
    }

    private var webView: WebView? = null
    var authToken: String? = null
    var loginUserListener: VuukleLoginInterface? = null

    fun init(webView: WebView) {
        this.webView = webView

        webView.addJavascriptInterface(this, getJavascriptInterfaceName(webView))
    }

    @JavascriptInterface
    fun vuukleScriptLoaded() {
        // Applies a token that was set before the page finished loading.
        loginUser()
    }

    @JavascriptInterface
    fun vuukleLogin() {
        loginUserListener?.loginUser() ?: L.w("Login user listener is not init")
    }

    fun loginUser() {
        // Does nothing before init or while authToken is null or empty.
        webView
            ?.takeIf { !TextUtils.isEmpty(authToken) }
            ?.let { view -> view.post { view.loadUrl(createJavascriptLoginUrl(view)) } }
    }

    private fun createJavascriptLoginUrl(webView: WebView): String {
        return webView.resources.getString(R.string.vuukle_javascript_interface_login_user, authToken)
    }

    private fun getJavascriptInterfaceName(webView: WebView): String {
        return webView.resources.getString(R.string.vuukle_javascript_interface_name)
    }

}

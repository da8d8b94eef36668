/*
 * Declares a callback that decides, per URL, whether a WebView's loading is overridden.
 */
package pl.lordator.android.comments.vuukle

import android.webkit.WebView

interface VuukleWebViewInterface {
    fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean
}

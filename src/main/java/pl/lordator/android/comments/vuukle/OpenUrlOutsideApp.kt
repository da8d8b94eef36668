/*
 * Opens a URL requested by the comments WebView in another app through an ACTION_VIEW intent, and
 * returns true only when an activity was started for it.
 */
package pl.lordator.android.comments.vuukle

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import pl.lordator.android.lib.toolkit.basic.L

class OpenUrlOutsideApp : VuukleWebViewInterface {
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        try {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        } catch (exception: ActivityNotFoundException) {
            L.w("No browser in device?", exception)
        }
        // False lets the caller fall back to its own URL handling.
        return false
    }
}

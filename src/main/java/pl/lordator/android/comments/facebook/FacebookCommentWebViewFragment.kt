/*
 * Hosts a web view whose client checks each finished page load for two plugin popup-close paths.
 * After the reload path it loads the page again; after the previous-url path it finishes the host
 * activity. Both actions run 200 ms later through a new Handler.
 */
package pl.lordator.android.comments.facebook

import android.os.Handler
import android.webkit.WebView
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment

class FacebookCommentWebViewFragment : WebViewFragment() {

    companion object {
        const val DELAY_MILLIS = 200
        const val LOGIN_PAGE = "/plugins/close_popup.php?reload"
        const val LIKE = "/plugins/close_popup.php?prev_url"
    }

    override fun initializeWebViewClient(webView: WebView) {
        webView.webViewClient = FacebookCommentWebViewClient()
    }

    inner class FacebookCommentWebViewClient : WebViewFragment.ViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The reload path is checked first, so a URL containing both paths only triggers a
            // reload.
            if (url.contains(LOGIN_PAGE)) {
                Handler().postDelayed({
                    loadWebPage()
                }, DELAY_MILLIS.toLong())
            } else if (url.contains(LIKE)) {
                Handler().postDelayed({
                    activity?.finish()
                }, DELAY_MILLIS.toLong())
            }
        }
    }
}

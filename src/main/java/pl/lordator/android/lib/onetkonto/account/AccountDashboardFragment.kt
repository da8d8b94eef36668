/*
 * Hosts an account dashboard page in a WebView and passes page events on to the host. Navigation
 * is allowed only to account portal hosts, and each allowed URL goes through the presenter back
 * into the client's show. A JSON "user_logged_out" message posted by the page travels from the
 * presenter to the client's dismiss and then to the delegate.
 */
package pl.lordator.android.lib.onetkonto.account

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment

class AccountDashboardFragment : WebViewFragment() {

    var delegate: AccountDashboardFragmentDelegate? = null

    /**
     * Built with the reflection-based Kotlin factory, so JSON keys map onto
     * AccountDashboardEvent's constructor parameters.
     */
    private val adapter: JsonAdapter<AccountDashboardEvent> = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(AccountDashboardEvent::class.java)

    private val presenter: AccountDashboardPresenter = AccountDashboardPresenter()

    init {
        isProgressBarVisible = false
    }

    override fun initializeWebViewClient(webView: WebView) {
        // Exposes this fragment's @JavascriptInterface method postMessage to page script as the
        // object OKONTO.
        webView.addJavascriptInterface(this, "OKONTO")
        webView.webViewClient = AccountDashboardWebViewClient(webView)
    }

    override fun onDestroy() {
        // Cleared before super, so a late logout message reaches no destroyed host.
        delegate = null
        super.onDestroy()
    }

    inner class AccountDashboardWebViewClient(
            private val webView: WebView
    ) : WebViewFragment.ViewClient(),
            AccountDashboardView {

        /**
         * Registers this client as the presenter's view; until then, presenter calls do nothing
         * because mView is null.
         */
        init {
            this@AccountDashboardFragment.presenter.setView(this)
        }

        /**
         * Returning false lets the WebView load the URL itself, and true cancels the load. Allowed
         * portal URLs are also sent to the presenter, which calls back into show.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (isAccountPortalUrl(url)) {
                this@AccountDashboardFragment.presenter.initialize(url)
                return false
            }

            return true
        }

        private fun isAccountPortalUrl(url: String): Boolean {
            // Compares the lower-cased host: "x.account.portal.example" passes,
            // "account.portal.example.other" fails, and a URL with no host, such as about:blank,
            // is rejected.
            val host = Uri.parse(url).host?.toLowerCase() ?: return false
            return host == "account.portal.example" || host.endsWith(".account.portal.example")
        }

        override fun dismiss() {
            this@AccountDashboardFragment.delegate?.onAccountDashboardClosed()
        }

        override fun show(url: String) {
            // Defers to the base client's URL handling.
            super.shouldOverrideUrlLoading(webView, url)
        }

        override fun showError(error: Any) {
        }
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, not the main thread. Malformed JSON throws
     * from fromJson, and JSON null yields null and is ignored. Any event name other than
     * "user_logged_out" is ignored.
     */
    @Throws(IOException::class)
    @JavascriptInterface
    fun postMessage(json: String) {
        adapter.fromJson(json)?.apply {
            when (eventName) {
                "user_logged_out" -> this@AccountDashboardFragment.presenter.dismiss()
            }
        }
    }

}

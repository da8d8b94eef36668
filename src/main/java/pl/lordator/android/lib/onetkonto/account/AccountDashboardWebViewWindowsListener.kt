/*
 * Serializable callback for a WebView that asks to open a URL in a new window.
 */
package pl.lordator.android.lib.onetkonto.account

import java.io.Serializable

interface AccountDashboardWebViewWindowsListener : Serializable {
    fun onWebViewRequestNewWindow(url: String)
}

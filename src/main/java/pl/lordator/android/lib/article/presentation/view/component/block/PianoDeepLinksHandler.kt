/*
 * Maps a tapped URI to at most one Listener call. The scheme is checked first, then the host is
 * compared without case against fixed names.
 */
package pl.lordator.android.lib.article.presentation.view.component.block

import android.net.Uri

object PianoDeepLinksHandler {
    private const val SCHEME = "piano-ras"
    private const val HOST_LOGIN = "login"
    private const val HOST_REGISTER = "register"
    private const val HOST_BUY = "buy"
    private const val HOST_CLOSE = "close"
    private const val HOST_CLOSE_DEVICE_MANAGEMENT = "devicesManagementClose"

    @JvmStatic
    fun handleDeepLink(uri: Uri, listener: Listener): Boolean {
        val host = uri.host
        val scheme = uri.scheme
        // A URI with neither host nor scheme triggers no callback but still reports handled.
        if (host == null && scheme == null) {
            return true
        }

        when {
            scheme?.startsWith(SCHEME) == false -> listener.onWebLinkClicked(uri.toString())
            HOST_LOGIN.equals(host, ignoreCase = true) -> listener.onLoginClicked(uri.toString())
            HOST_BUY.equals(host, ignoreCase = true) -> listener.onBuyClicked(uri.toString())
            HOST_REGISTER.equals(host, ignoreCase = true) -> listener.onRegisterClicked(uri.toString())
            HOST_CLOSE.equals(host, ignoreCase = true) -> listener.onPageCloseClicked()
            HOST_CLOSE_DEVICE_MANAGEMENT.equals(host, ignoreCase = true) -> listener.onDeviceManagementCloseClicked()
        }

        // True on every path, also when no host matched.
        return true
    }

    interface Listener {
        fun onWebLinkClicked(url: String)
        fun onLoginClicked(url: String)
        fun onBuyClicked(url: String)
        fun onRegisterClicked(url: String)
        fun onDeviceManagementCloseClicked()
        fun onPageCloseClicked()
    }
}

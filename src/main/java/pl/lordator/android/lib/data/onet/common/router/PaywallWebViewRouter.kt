package pl.lordator.android.lib.data.onet.common.router

/**
 * Receives what the paywall's web content asks the app to do: sign in or register, buy, open a
 * link, close the page, refresh the paid content after a change of access, report its custom
 * events and its height once shown. Activities and fragments hosting that content implement it.
 */
interface PaywallWebViewRouter {

    fun onLoginButtonClicked(fromRegister: Boolean, url: String)

    fun onWebLinkClicked(url: String)

    fun onLoadContentError()

    fun onRegisterButtonClicked(url: String)

    fun onPurchaseButtonClicked(url: String)

    fun onPageCloseButtonClicked()

    fun onDeviceManagementCloseButtonClicked()

    fun onRefreshPaidContent(scrollToTop: Boolean)

    fun onCustomWebViewEvent(data: Map<String, Any?>)

    fun onPaywallVisibleToUser(url: String, contentHeight: Int)

    /**
     * What the host knows about the shown content for the paywall request (an article model, or
     * nothing).
     */
    fun getPaywallViewData(): Any?
}

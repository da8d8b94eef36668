/*
 * Declares callbacks for paywall close buttons, paywall visibility, register and login taps, and
 * refreshing payable content or the success page.
 */
package pl.lordator.android.lib.apptemplate.view.fragment

interface PaywallBlockFragmentDelegate {

    fun onDeviceManagementCloseButtonClicked()
    fun onPageCloseButtonClicked()
    fun onPaywallVisibleToUser()
    fun onPaywallRegisterButtonClicked()
    fun onPaywallLoginButtonClicked()
    fun refreshPayableContent()
    fun refreshSuccessPage()
}

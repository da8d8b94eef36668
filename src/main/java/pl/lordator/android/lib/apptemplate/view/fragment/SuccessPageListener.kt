/*
 * Receives success page events, namely register, login, page close and web link clicks, the last
 * one with its URL.
 */
package pl.lordator.android.lib.apptemplate.view.fragment

interface SuccessPageListener {

    fun onSuccessPageRegisterButtonClicked()
    fun onSuccessPageLoginButtonClicked()
    fun onPageCloseButtonClicked()
    fun onWebLinkClicked(url: String)
}

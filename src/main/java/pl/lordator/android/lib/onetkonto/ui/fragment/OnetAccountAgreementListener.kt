/*
 * Callback for an agreement request: a boolean result or an error.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

interface OnetAccountAgreementListener {
    fun onSuccess(success: Boolean)
    fun onError(error: Throwable)
}

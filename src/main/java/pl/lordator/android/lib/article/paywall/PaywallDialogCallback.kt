/*
 * Listener for a dialog's shown, close and dismiss events.
 */
package pl.lordator.android.lib.article.paywall

interface PaywallDialogCallback {

    fun onDialogShown()

    fun onDialogClose()

    fun onDialogDismiss()
}

/*
 * Defines the callbacks the subscription status dialog invokes for login, purchase, management and
 * dismissal.
 */
package pl.lordator.android.lib.paywall.subscription.status

interface PaywallSubscriptionStatusDialogListener {
    fun onLoginClicked()
    fun onBuySubscriptionClicked()
    fun onManageSubscriptionClicked()
    fun onDialogDismiss()
}

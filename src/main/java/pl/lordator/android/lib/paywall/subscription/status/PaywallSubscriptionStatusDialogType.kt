/*
 * Lists the dialog states that combine login status with subscription kind.
 * PaywallSubscriptionDialogMessageProvider.provide selects a message layout for each of them.
 */
package pl.lordator.android.lib.paywall.subscription.status

internal enum class PaywallSubscriptionStatusDialogType {
    LOGGED_EXTERNAL_SUBSCRIPTION,
    LOGGED_IN_APP_SUBSCRIPTION,
    LOGGED_WITHOUT_SUBSCRIPTION,
    NOT_LOGGED_WITH_CONVERTED_SUBSCRIPTION,
    NOT_LOGGED_WITHOUT_CONVERTED_SUBSCRIPTION,
    NOT_LOGGED_WITHOUT_SUBSCRIPTION
}

/*
 * Subscription states; only ACTIVE makes SubscriptionResult.isActive true.
 */
package pl.lordator.android.lib.paywall.subscription.play.data

enum class SubscriptionStatus {
    ACTIVE,
    INACTIVE,
    ERROR
}

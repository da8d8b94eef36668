/*
 * The three outcomes a subscription check can report, including a failed query.
 */
package pl.lordator.android.lib.paywall.subscription

enum class SubscriptionStatus {
    ACTIVE,
    INACTIVE,
    ERROR
}

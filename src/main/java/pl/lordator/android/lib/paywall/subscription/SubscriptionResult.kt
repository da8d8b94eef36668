/*
 * Holds the outcome of one subscription check: a status plus optional purchase details, with a
 * comparison that ignores the raw JSON and an extension telling whether the status is ACTIVE.
 */
package pl.lordator.android.lib.paywall.subscription

data class SubscriptionResult(
    val subscriptionStatus: SubscriptionStatus,
    val originalJson: String? = null,
    val sku: String? = null,
    var termId: String? = null,
    val orderId: String? = null,
    val signature: String? = null,
    val subscriptionPeriod: String? = null,
) {
    /**
     * Compares every field except originalJson, so two results that differ only in raw JSON count
     * as the same; a null argument is never the same.
     */
    fun isTheSame(subscriptionResult: SubscriptionResult?): Boolean {
        if (subscriptionResult == null) {
            return false
        }

        return this.subscriptionStatus == subscriptionResult.subscriptionStatus &&
            this.sku == subscriptionResult.sku &&
            this.termId == subscriptionResult.termId &&
            this.orderId == subscriptionResult.orderId &&
            this.signature == subscriptionResult.signature &&
            this.subscriptionPeriod == subscriptionResult.subscriptionPeriod
    }
}

val SubscriptionResult.isActive
    get() = subscriptionStatus == SubscriptionStatus.ACTIVE

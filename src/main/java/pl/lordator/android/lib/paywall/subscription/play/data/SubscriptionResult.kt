/*
 * Describes the outcome of a subscription check, with purchase details that default to null.
 */
package pl.lordator.android.lib.paywall.subscription.play.data

import pl.lordator.android.lib.paywall.user.data.UserAccountData

data class SubscriptionResult(
    val subscriptionStatus: SubscriptionStatus,
    val originalJson: String? = null,
    val sku: String? = null,
    var termId: String? = null,
    val orderId: String? = null,
    val signature: String? = null,
    val subscriptionPeriod: String? = null,
    var assignedUser: UserAccountData? = null,
    var conversionId: String? = null
) {

    /**
     * Compares only status, sku, termId, orderId, signature and subscriptionPeriod, ignoring
     * originalJson, assignedUser and conversionId. A null argument gives false, because its null
     * status never equals the non-null enum.
     */
    fun isTheSame(subscriptionResult: SubscriptionResult?): Boolean {
        return subscriptionResult?.subscriptionStatus == subscriptionStatus &&
            subscriptionResult?.sku == sku &&
            subscriptionResult?.termId == termId &&
            subscriptionResult?.orderId == orderId &&
            subscriptionResult?.signature == signature &&
            subscriptionResult?.subscriptionPeriod == subscriptionPeriod
    }
}

/**
 * Only ACTIVE counts, so INACTIVE and ERROR both read as false.
 */
val SubscriptionResult.isActive: Boolean get() = subscriptionStatus == SubscriptionStatus.ACTIVE

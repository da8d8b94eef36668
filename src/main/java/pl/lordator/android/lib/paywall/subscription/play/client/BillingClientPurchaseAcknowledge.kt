/*
 * Acknowledges a Play subscription purchase and reports success to a Boolean callback. A purchase
 * that is already acknowledged reports true at once. Otherwise the client's acknowledgePurchase
 * runs, and its result goes through handleAcknowledgeResult, which is static so it can also be
 * called from Java.
 */
package pl.lordator.android.lib.paywall.subscription.play.client

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.evrolio.logger.RingLogger

import javax.inject.Inject

import pl.lordator.android.lib.paywall.logCategory

class BillingClientPurchaseAcknowledge @Inject constructor() {

    fun acknowledgeSubscriptionPurchase(billingClient: BillingClient, purchase: Purchase, acknowledgeResultListener: (Boolean) -> Unit) {
        if (purchase.isAcknowledged) {
            RingLogger.info(
                message = "Purchase is acknowledged for ${purchase.products}",
                category = logCategory
            )

            acknowledgeResultListener(true)
        } else {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // The listener is called later, from the billing client's response listener, rather
            // than before this method returns.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                handleAcknowledgeResult(purchase, acknowledgeResultListener, it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleAcknowledgeResult(purchase: Purchase, acknowledgeResultListener: (Boolean) -> Unit, billingResult: BillingResult) {
            RingLogger.info(
                message = "Purchase acknowledge for ${purchase.products}",
                category = logCategory
            )

            // Only non-OK codes are logged as errors, and the listener gets true solely for OK, so
            // a network error code, for example, yields false.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                RingLogger.error(
                    message = "Purchase acknowledge failed, response code ${billingResult.responseCode}, message: ${billingResult.debugMessage}",
                    category = logCategory
                )
            }

            acknowledgeResultListener(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }
}

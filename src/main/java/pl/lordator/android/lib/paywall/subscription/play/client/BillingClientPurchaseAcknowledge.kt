package pl.lordator.android.lib.paywall.subscription.play.client

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evrolio.logger.RingLogger

import javax.inject.Inject

import pl.lordator.android.lib.paywall.logCategory

class BillingClientPurchaseAcknowledge @Inject constructor() {

    /**
     * Reports true when the purchase is already acknowledged or the acknowledge call returns OK,
     * and false for any other response code.
     */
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

            // The listener runs on the billing callback, not inside this call, so callers must not
            // expect a result on return.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                RingLogger.info(
                    message = "Purchase acknowledge for ${purchase.products}",
                    category = logCategory
                )

                if (it.responseCode != BillingClient.BillingResponseCode.OK) {
                    RingLogger.error(
                        message = "Purchase acknowledge failed, response code ${it.responseCode}, message: ${it.debugMessage}",
                        category = logCategory
                    )
                }

                acknowledgeResultListener(it.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
    }
}

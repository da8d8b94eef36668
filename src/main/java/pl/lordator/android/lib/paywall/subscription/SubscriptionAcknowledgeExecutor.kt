/*
 * Acknowledges a Play Billing purchase and reports the outcome through a Boolean callback. A
 * purchase that is already acknowledged returns true at once without calling the billing client.
 * Otherwise its purchase token is sent to acknowledgePurchase, and the listener gets true only
 * when the response code is OK.
 */
package pl.lordator.android.lib.paywall.subscription

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import pl.lordator.android.lib.toolkit.basic.L

internal class SubscriptionAcknowledgeExecutor @Inject constructor() {
  fun executeAcknowledgePurchase(billingClient: BillingClient,
      purchase: Purchase,
      acknowledgeResultListener: (Boolean) -> Unit) {
    if (purchase.isAcknowledged) {
      L.d("Purchase is acknowledged for ${purchase.skus}")
      // The listener call is returned only so that the method ends here; the asynchronous
      // acknowledge below is skipped.
      return acknowledgeResultListener(true)
    }
    val acknowledgeParams =
        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

    billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
      L.d("Purchase acknowledge for ${purchase.skus}")
      if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        L.e("Purchase acknowledge failed Response code ${billingResult.responseCode} ${billingResult.debugMessage}")
      }
      acknowledgeResultListener(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }
  }
}

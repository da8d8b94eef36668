/*
 * Checks the billing library's purchased subscriptions against configured product ids and reports
 * one result per requested functionality. hasAccess connects to billing and waits for the payment
 * config fetch, then runs verifyHasAccess once per identifier, or once with no identifier when the
 * set is empty. Each check keeps only PURCHASED items, picks a matching purchase through
 * findFirstActivePurchaseFromProductIds, and emits a single ACTIVE, INACTIVE or ERROR result
 * before completing.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getFunctionalityProductsIdMap
import pl.lordator.android.lib.paywall.price.PaymentConfig
import reactivex.Observable

class SubscriptionVerifier @Inject constructor(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val paymentConfig: PaymentConfig,
) {

    private fun verifyHasAccess(
        billingClient: BillingClient,
        appFunctionalityIdentifier: String?,
    ): Observable<SubscriptionResult> {
        return Observable.create {
            // The purchase query runs synchronously on subscription; a non-OK response code yields
            // a single ERROR result instead of a purchase check.
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

            // check billingResult
            if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                "All subscriptions: ${purchasesResult.purchasesList}"

                val purchasedList = purchasesResult.purchasesList?.filter { purchaseItem ->
                    purchaseItem.purchaseState == Purchase.PurchaseState.PURCHASED
                }

                // With no identifier, any purchased subscription grants access; otherwise only a
                // purchase with a sku in that identifier's product id list counts.
                val purchase =
                    if (appFunctionalityIdentifier == null) {
                        purchasedList?.firstOrNull()
                    } else {
                        val productsIds = paywallPreferences.getFunctionalityProductsIdMap(appFunctionalityIdentifier)
                        findFirstActivePurchaseFromProductIds(purchasedList, productsIds)
                    }

                if (purchase == null) {
                    it.onNext(SubscriptionResult(SubscriptionStatus.INACTIVE))
                    it.onComplete()
                } else {
                    // Only the first sku of the purchase is reported, and termId and
                    // subscriptionPeriod stay null here.
                    it.onNext(
                        SubscriptionResult(
                            SubscriptionStatus.ACTIVE,
                            originalJson = purchase.originalJson,
                            sku = purchase.skus.firstOrNull(),
                            orderId = purchase.orderId,
                            signature = purchase.signature
                        )
                    )
                    it.onComplete()
                }
            } else {
                Log.e(TAG, "Error with response code: ${purchasesResult.responseCode}")
                it.onNext(SubscriptionResult(SubscriptionStatus.ERROR))
                it.onComplete()
            }
        }
    }

    /**
     * zipWith discards the payment config value, so it only holds back verification until the
     * fetch has emitted.
     */
    fun hasAccess(allAppFunctionalityIdentifier: Set<String> = emptySet()): Observable<List<SubscriptionResult>> =
        subscriptionConnection
            .connect()
            .zipWith(paymentConfig.fetch()) { t1, _ -> t1 }
            .flatMap<List<SubscriptionResult>> { billingClient ->
                val list = mutableListOf<Observable<SubscriptionResult>>()
                if (allAppFunctionalityIdentifier.isEmpty()) {
                    list.add(verifyHasAccess(billingClient, null))
                } else {
                    allAppFunctionalityIdentifier.forEach { appFunctionalityIdentifier ->
                        list.add(verifyHasAccess(billingClient, appFunctionalityIdentifier))
                    }
                }
                // Merges all per-identifier checks and blocks until every one completes, then
                // emits the collected results as a single list item.
                Observable.fromArray(
                    Observable
                        .merge(list)
                        .toList()
                        .blockingGet()
                )
            }

    /**
     * Returns the first purchase with any sku in productsIds, and an empty productsIds matches the
     * first purchase. For example, with ids [a] and skus [b, a], return@forEach skips b and the
     * purchase is returned on a.
     */
    private fun findFirstActivePurchaseFromProductIds(
        purchaseList: List<Purchase>?,
        productsIds: List<String>,
    ): Purchase? {
        purchaseList?.forEach { purchase ->
            purchase.skus.forEach { sku ->
                if (productsIds.isNotEmpty() && !productsIds.contains(sku)) {
                    return@forEach
                }

                return purchase
            }
        }

        return null
    }

    companion object {

        const val TAG = "paywall verifier"
    }
}

/*
 * Decides Google Play subscription access, either for the whole app or per functionality id.
 * hasAccess waits for both the billing client connection and the terms-and-prices fetch, runs one
 * purchase query per requested id, and gathers the results into one list. Each query stores its
 * outcome in PaywallPreferences as the last known result. When billing fails, the stored result is
 * reused, so the preferences carry state from one call to the next. Purchases are matched against
 * product id lists stored per functionality.
 */
package pl.lordator.android.lib.paywall.subscription.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.evrolio.logger.RingLogger

import io.reactivex.Observable

import javax.inject.Inject

import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getFunctionalityProductsIdMap
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionStatus

class PlayAccessVerifier @Inject constructor(
    private val billingClientConnection: BillingClientConnection,
    private val paywallPreferences: PaywallPreferences,
    private val termsAndPricesFetcher: TermsAndPricesFetcher
) {
    /**
     * zipWith pairs each connection emission with a fetch emission and discards the fetch value,
     * so the queries start only after both have emitted. An empty set runs one check that accepts
     * any completed purchase. A set {"a","b"} runs two checks, and the list holds two results in
     * the order the checks finish, not in set order.
     */
    fun hasAccess(allFunctionalityId: Set<String> = emptySet()): Observable<List<SubscriptionResult>> {
        return billingClientConnection.connect()
            .zipWith(termsAndPricesFetcher.fetchTermsAndPrice(), { billingClient: BillingClient, _ ->
                billingClient
            }).flatMap { billingClient: BillingClient ->
                mutableListOf<Observable<SubscriptionResult>>().apply {
                    if (allFunctionalityId.isEmpty()) {
                        add(verifyHasInAppAccess(billingClient, null))
                    } else {
                        allFunctionalityId.forEach { id ->
                            add(verifyHasInAppAccess(billingClient, id))
                        }
                    }
                }.let { verifiers ->
                    // Waits for all verifications and emits their results as a single list
                    Observable.merge(verifiers).toList().blockingGet()
                }.let {
                    // blockingGet holds the thread running flatMap until every query callback has
                    // completed. The collected list is then emitted as one item.
                    Observable.fromArray(it)
                }
            }
    }

    /**
     * Queries SUBS purchases only. Each branch of the callback emits exactly one
     * SubscriptionResult and then completes.
     */
    private fun verifyHasInAppAccess(billingClient: BillingClient, functionalityId: String?): Observable<SubscriptionResult> {
        return Observable.create<SubscriptionResult> { emitter ->
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, allPurchases: List<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    RingLogger.info("IN_APP access verification, all subscriptions: $allPurchases", logCategory)
                    // Only purchases in the PURCHASED state count, so pending ones are ignored.
                    val completedPurchases = allPurchases.filter { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    }
                    // Without a functionality id, the first completed purchase of any product
                    // grants access.
                    val currentPurchase = if (functionalityId == null) {
                        completedPurchases.firstOrNull()
                    } else {
                        // The product ids allowed for this functionality are read from
                        // preferences.
                        findFirstActivePurchaseFromProductIds(completedPurchases, paywallPreferences.getFunctionalityProductsIdMap(functionalityId))
                    }
                    if (currentPurchase == null) {
                        // Clearing the cache means a later billing failure reports ERROR instead
                        // of an outdated ACTIVE result.
                        paywallPreferences.saveLastKnownPlaySubscriptionResult(null)
                        emitter.onNext(SubscriptionResult(SubscriptionStatus.INACTIVE))
                        emitter.onComplete()
                    } else {
                        // termId is copied from the previously cached result, not from the
                        // purchase. Right after the cache has been cleared, an ACTIVE result
                        // therefore has a null termId.
                        val termId = paywallPreferences.getLastKnownPlaySubscriptionResult()?.termId
                            RingLogger.info("Verify has active subscription with termID: $termId", logCategory)
                        // sku is the purchase's first product. The final positional argument is
                        // passed as null.
                        val playSubscriptionResultActive = SubscriptionResult(
                            subscriptionStatus = SubscriptionStatus.ACTIVE,
                            originalJson = currentPurchase.originalJson,
                            sku = currentPurchase.products.firstOrNull(),
                            termId = termId,
                            orderId = currentPurchase.orderId,
                            signature = currentPurchase.signature,
                            null
                        )
                        paywallPreferences.saveLastKnownPlaySubscriptionResult(playSubscriptionResultActive)
                        emitter.onNext(playSubscriptionResultActive)
                        emitter.onComplete()
                    }
                } else {
                    // On a non-OK response, the cached result is emitted instead. This class only
                    // ever saves an ACTIVE result there.
                    val lastKnownSubscriptionResult = paywallPreferences.getLastKnownPlaySubscriptionResult()
                    if (lastKnownSubscriptionResult != null) {
                        emitter.onNext(lastKnownSubscriptionResult)
                        emitter.onComplete()
                    } else {
                        RingLogger.error(
                            "Error during in app access verification with response code: ${billingResult.responseCode}",
                            logCategory
                        )
                        emitter.onNext(SubscriptionResult(SubscriptionStatus.ERROR))
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    /**
     * A purchase matches if any of its products is in productsIds. For ids ["x"], products
     * ["y","x"] match. An empty productsIds matches any purchase that has at least one product,
     * and a null allPurchases gives null.
     */
    private fun findFirstActivePurchaseFromProductIds(
        allPurchases: List<Purchase>?,
        productsIds: List<String>
    ) = allPurchases?.find { purchase ->
        purchase.products.find { productId ->
            productsIds.isNotEmpty() && productsIds.contains(productId)
                    || productsIds.isEmpty()
        } != null
    }
}

/*
 * Reports whether the user holds a subscription, as a single SubscriptionStatus followed by
 * completion. Subscribing to the status connects to billing, then queries SUBS SKU details for the
 * product names stored in PaywallPreferences, then queries the subscription purchases. The first
 * purchase goes to SubscriptionAcknowledgeExecutor, and its callback decides which status is
 * emitted. A failing or empty query at any step yields INACTIVE. The reported date is the purchase
 * time plus the first SKU's subscription period converted to milliseconds.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.ObservableEmitter
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.paywall.data.usecase.ConversionResultHandler
import pl.lordator.android.lib.paywall.data.usecase.ConversionUseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionInfo @Inject constructor(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val subscriptionAcknowledgeExecutor: SubscriptionAcknowledgeExecutor,
    private val account: PaywallAccount,
    conversionRepository: ConversionRepository,
    threadExecutor: ThreadExecutor,
) {

    /**
     * Built here from the injected repository and executor; in this file it runs only after an
     * acknowledged purchase has been re-queried successfully.
     */
    private val conversionUseCase = ConversionUseCase(conversionRepository, threadExecutor)

    /**
     * The getter builds a new chain on every access, so each subscriber reconnects and repeats
     * every query.
     */
    val subscriptionInfo: Observable<SubscriptionStatus>
        get() = subscriptionConnection.connect().flatMap { billingClient ->
            subscriptionInfo(billingClient)
        }

    private fun subscriptionInfo(billingClient: BillingClient): Observable<SubscriptionStatus> {
        // The query starts only when someone subscribes. The emitter is passed through the
        // asynchronous callbacks, and those callbacks emit and complete it.
        return Observable.create { emitter ->
            querySkuDetails(this, billingClient, emitter)
        }
    }

    /**
     * The purchasesResult argument is read only for the log line on the INACTIVE path.
     */
    private fun executeAcknowledgePurchaseTask(
        billingLibraryConnection: BillingClient,
        purchase: Purchase,
        skuDetailsList: List<SkuDetails>,
        emitter: ObservableEmitter<SubscriptionStatus>,
        purchasesResult: Purchase.PurchasesResult
    ) {
        // The callback receives whether acknowledgement succeeded. Both outcomes can report
        // ACTIVE, but only the successful one re-queries purchases and runs the conversion use
        // case.
        subscriptionAcknowledgeExecutor.executeAcknowledgePurchase(
            billingLibraryConnection,
            purchase
        ) { acknowledged ->
            if (!acknowledged) {
                val purchaseTime = purchase.purchaseTime
                val subscriptionTime = subscriptionTime(skuDetailsList)
                // For example, a purchaseTime of 1,000,000 ms with a "P1M" period gives
                // Date(1,000,000 + 2,592,000,000).
                val expirationDate = Date(purchaseTime + subscriptionTime)
                val skus = purchase.skus
                // This is null when the purchase lists no SKUs, and the null is passed into IN_APP
                // unchanged.
                val firstSku = skus.firstOrNull()
                emitter.onNext(
                    SubscriptionStatus.ACTIVE(SubscriptionType.IN_APP(firstSku),
                    SubscriptionMeta(startDate = expirationDate)
                )
                )
                emitter.onComplete()
                return@executeAcknowledgePurchase
            }
            // After acknowledgement, the time of the first purchase in a fresh query is used
            // instead of the time of the purchase that was passed in.
            val purchases = billingLibraryConnection.queryPurchases(BillingClient.SkuType.SUBS)
            if (purchases.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchases1 = purchases.purchasesList
                if (purchases1 != null && purchases1.isNotEmpty()) {
                    val purchaseTime = purchases1.first().purchaseTime
                    val subscriptionTime = subscriptionTime(skuDetailsList)
                    val expirationDate = Date(purchaseTime + subscriptionTime)
                    // Reports a conversion with the account's login state; the result goes to a
                    // new ConversionResultHandler.
                    conversionUseCase.execute(account.isLogged, ConversionResultHandler())
                    val skus = purchase.skus
                    val firstSku = skus.firstOrNull()
                    emitter.onNext(
                        SubscriptionStatus.ACTIVE(SubscriptionType.IN_APP(firstSku),
                        SubscriptionMeta(startDate = expirationDate)
                    )
                    )
                    emitter.onComplete()
                    return@executeAcknowledgePurchase
                }
            }
            // Reached when the re-query fails or returns no purchases.
            Log.e(TAG, "Query sku response code ${purchasesResult.responseCode}")
            emitter.onNext(SubscriptionStatus.INACTIVE)
            emitter.onComplete()
        }
    }


    /**
     * Only the first SKU's period counts. An empty list gives 0, so the date equals the purchase
     * time.
     */
    private fun subscriptionTime(skuDetails: List<SkuDetails>): Long {
        return if (skuDetails.isNotEmpty()) {
            val skuDetail = skuDetails.first()
            val purchasePeriod = skuDetail.subscriptionPeriod
            parseSubscriptionTime(purchasePeriod)
        } else {
            0
        }
    }

    /**
     * Reads an ISO 8601 period by checking D, W, M and Y in that order, where the first letter
     * found wins. Months count as 30 days and years as 365. For example, "P3D" gives 3 ×
     * 86,400,000 = 259,200,000 ms. "P1M2D" matches D, but "1M2" is not a number, so it gives 0. An
     * unknown unit also gives 0.
     */
    private fun parseSubscriptionTime(purchasePeriod: String): Long {
        val removePeriodPrefix = purchasePeriod.removePrefix("P")
        return when {
            removePeriodPrefix.contains("D") -> {
                val timeDays = removePeriodPrefix.substringBefore("D").toLongOrNull()
                timeInMilliSeconds(timeDays, 1)
            }
            removePeriodPrefix.contains("W") -> {
                val timeWeeks = removePeriodPrefix.substringBefore("W").toLongOrNull()
                timeInMilliSeconds(timeWeeks, 7)
            }
            removePeriodPrefix.contains("M") -> {
                val timeMonths = removePeriodPrefix.substringBefore("M").toLongOrNull()
                timeInMilliSeconds(timeMonths, 30)
            }
            removePeriodPrefix.contains("Y") -> {
                val timeYears = removePeriodPrefix.substringBefore("Y").toLongOrNull()
                timeInMilliSeconds(timeYears, 365)
            }
            else -> 0
        }
    }

    private fun timeInMilliSeconds(period: Long?, days: Long): Long {
        // A count that failed to parse arrives as null and yields 0.
        return period?.let { TimeUnit.DAYS.toMillis(days) * period } ?: 0
    }

    companion object {
        const val TAG = "paywall status"

        /**
         * Declared in the companion object, so the instance is passed in explicitly to reach its
         * private preferences and methods.
         */
        private fun querySkuDetails(
            subscriptionInfo: SubscriptionInfo,
            billingClient: BillingClient,
            emitter: ObservableEmitter<SubscriptionStatus>
        ) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(subscriptionInfo.paywallPreferences.readProductsNames())
                .setType(BillingClient.SkuType.SUBS)
            // The result arrives asynchronously in the callback, which continues the chain.
            billingClient.querySkuDetailsAsync(
                skuDetailsParams.build()
            ) { billingResult, skuDetails ->
                handleSkuDetails(emitter, billingClient, subscriptionInfo, billingResult, skuDetails)
            }

        }

        private fun handleSkuDetails(
            emitter: ObservableEmitter<SubscriptionStatus>, billingClient: BillingClient,
            subscriptionInfo: SubscriptionInfo, billingResult: BillingResult, skuDetails: List<SkuDetails>?,
        ) {
            // The message is built but never logged.
            "Sku billingResult: ${billingResult.responseCode} sku details: $skuDetails"
            // A failed SKU query ends with INACTIVE without looking at purchases.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Query sku response code ${billingResult.responseCode}")
                emitter.onNext(SubscriptionStatus.INACTIVE)
                emitter.onComplete()
                return
            }
            val purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (purchases.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchases1 = purchases.purchasesList
                // Only the first purchase is examined. Null SKU details fall through to INACTIVE
                // even when purchases exist.
                if (purchases1 != null && purchases1.isNotEmpty() && skuDetails != null) {
                    subscriptionInfo.executeAcknowledgePurchaseTask(
                        billingClient,
                        purchases1.first(),
                        skuDetails,
                        emitter,
                        purchases
                    )
                    // This return stops the INACTIVE emission below, because the acknowledgement
                    // callback emits instead.
                    return;
                }
            }
            // The logged code can be OK here when the purchase list was empty or the SKU details
            // were null.
            Log.e(TAG, "Query sku response code ${purchases.responseCode}")
            emitter.onNext(SubscriptionStatus.INACTIVE)
            emitter.onComplete()
        }
    }

}

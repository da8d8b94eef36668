/*
 * Works out whether the user holds an active Google Play subscription and emits it as one
 * SubscriptionStatus. Control runs through chained asynchronous billing callbacks: connect, query
 * product details for the names saved in preferences, query subscription purchases, acknowledge
 * the first purchased one, then query purchases again. Each step ends with either INACTIVE or
 * ACTIVE and then completes the emitter, so every path emits exactly one value. The expiry date is
 * the purchase time plus the billing period of the matching product. A stored or logged-in email
 * is attached to that status.
 */
package pl.lordator.android.lib.paywall.subscription.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evrolio.logger.RingLogger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.conversion.data.ConversionResultSubscriber
import pl.lordator.android.lib.paywall.conversion.domain.CreateExternalConversionUseCase
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionUser
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientPurchaseAcknowledge
import pl.lordator.android.lib.paywall.user.helpers.EmailBuilder

/**
 * Get information about user subscription from Google Play
 */
public class PlaySubscriptionInfo @Inject constructor(
    private val billingClientConnection: BillingClientConnection,
    private val paywallPreferences: PaywallPreferences,
    private val billingClientPurchaseAcknowledge: BillingClientPurchaseAcknowledge,
    private val account: PaywallAccount,
    conversionRepositoryRepository: ConversionRepository
) {

    /**
     * Built here from the injected repository. It is used only on the path where the purchase was
     * re-queried after acknowledgement.
     */
    private val createExternalConversionUseCase = CreateExternalConversionUseCase(conversionRepositoryRepository)

    /**
     * Each connection emitted by connect() starts its own query chain through flatMap.
     */
    public fun getSubscriptionInfo(): Observable<SubscriptionStatus> {
        return billingClientConnection.connect().flatMap { billingClient ->
            subscriptionInfo(billingClient)
        }
    }

    private fun subscriptionInfo(billingClient: BillingClient): Observable<SubscriptionStatus> {
        // The emitter is handed down the callback chain; whichever callback finishes the chain
        // calls onNext and then onComplete.
        return Observable.create { emitter ->
            loadProductDetails(this, billingClient, emitter)
        }
    }

    private fun executeAcknowledgePurchaseTask(
        billingClient: BillingClient, purchase: Purchase, skuDetailsList: List<ProductDetails>,
        emitter: ObservableEmitter<SubscriptionStatus>, queryPurchases: BillingResult
    ) {
        // When acknowledgement reports false, the status is emitted at once with a locally
        // computed expiry. When it reports true, purchases are queried again, and the conversion
        // use case runs only on that path.
        billingClientPurchaseAcknowledge.acknowledgeSubscriptionPurchase(billingClient, purchase) { success ->
            if (!success) {
                // For example, a purchaseTime of T and a product period of "P1M" give an expiry of
                // T + 2,592,000,000 ms.
                val subscriptionTime = subscriptionTime(skuDetailsList, getProductIdFromPurchase(purchase))
                val subscriptionExpirationDate = Date(purchase.purchaseTime + subscriptionTime)
                onSubscriptionActive(emitter, purchase, subscriptionExpirationDate)
            } else {
                // query the purchases again before reporting the subscription
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { billingResult, purchaseList ->
                    onAcknowledgeQueryResult(billingResult, emitter, this, skuDetailsList, purchase, queryPurchases, purchaseList)
                }
            }
        }
    }

    /**
     * The id comes from the purchase's raw JSON. JSONObject.get throws JSONException if
     * "productId" is absent, and the cast fails if the value is not a string.
     */
    private fun getProductIdFromPurchase(confirmedPurchase: Purchase): String {
        val purchaseJson = JSONObject(confirmedPurchase.originalJson)
        return purchaseJson.get("productId") as String
    }

    private fun getPurchasePeriod(productDetails: List<ProductDetails>, boughtProductId: String): String {
        // first throws NoSuchElementException when no loaded product matches the bought id.
        with(productDetails.first { it.productId == boughtProductId }) {
            // Only the first offer's first pricing phase is read, so an introductory phase would
            // supply the period. The result is an empty string when any level is missing.
            val pricingPhase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            return pricingPhase?.billingPeriod ?: ""
        }
    }

    private fun subscriptionTime(productDetails: List<ProductDetails>, boughtProductId: String): Long {
        // With no product details the duration is 0, so the expiry equals the purchase time.
        if (productDetails.isNotEmpty()) {
            val purchasePeriod = getPurchasePeriod(productDetails, boughtProductId)
            return parseSubscriptionTime(purchasePeriod)
        }
        return 0L
    }

    /**
     * Reads ISO 8601 period strings with a single unit. Months count as 30 days and years as 365
     * days. A compound value such as "P1Y2M" leaves "1Y2", which does not parse, so it yields 0,
     * as does any unknown suffix.
     */
    private fun parseSubscriptionTime(purchasePeriod: String): Long {
        val time: Long
        val withoutP = purchasePeriod.removePrefix("P")
        when {
            withoutP.endsWith("D") -> {
                time = timeInMilliSeconds(withoutP.removeSuffix("D").toLongOrNull(), 1)
            }
            withoutP.endsWith("W") -> {
                time = timeInMilliSeconds(withoutP.removeSuffix("W").toLongOrNull(), 7)
            }
            withoutP.endsWith("M") -> {
                time = timeInMilliSeconds(withoutP.removeSuffix("M").toLongOrNull(), 30)
            }
            withoutP.endsWith("Y") -> {
                time = timeInMilliSeconds(withoutP.removeSuffix("Y").toLongOrNull(), 365)
            }
            else -> {
                time = 0L
            }
        }
        return time
    }

    private fun timeInMilliSeconds(period: Long?, days: Long): Long {
        // Example: "P2W" gives period 2 and days 7, so 2 × 604,800,000 = 1,209,600,000 ms. A null
        // period, from an unparsable number, gives 0.
        return period?.let { TimeUnit.DAYS.toMillis(days) * it } ?: 0
    }

    private fun getSubscriptionUser(): SubscriptionUser? {
        // A saved converted-user email wins unless it is empty or marked fake. Otherwise the
        // account email is used only while logged in, and null means no user is attached.
        val savedConvertedUserEmail = paywallPreferences.readConvertedUserEmail()
        if (!savedConvertedUserEmail.isNullOrEmpty() && !EmailBuilder.isFakeEmail(savedConvertedUserEmail)) {
            return SubscriptionUser(savedConvertedUserEmail)
        }
        val email = account.email
        return if (account.isLogged && email != null) SubscriptionUser(email) else null
    }

    private fun onSubscriptionActive(emitter: ObservableEmitter<SubscriptionStatus>, purchase: Purchase, validToDate: Date) {
        // The type uses the first product of the purchase, which may be null if the purchase lists
        // none.
        val subscriptionType = SubscriptionType.IN_APP(purchase.products.firstOrNull())
        val subscriptionUser = getSubscriptionUser()
        val activeSubscription = SubscriptionStatus.ACTIVE(subscriptionType, SubscriptionMeta(validTo = validToDate, subscriptionUser = subscriptionUser))

        emitter.onNext(activeSubscription)
        emitter.onComplete()
    }

    companion object {

        /**
         * Static so that the billing callbacks below hold no implicit receiver. The instance is
         * passed explicitly as info to reach its private members.
         */
        @JvmStatic
        fun loadProductDetails(
            info: PlaySubscriptionInfo,
            billingClient: BillingClient,
            emitter: ObservableEmitter<SubscriptionStatus>
        ) {
            // Every saved name is queried as a subscription product. The resulting details later
            // supply the billing period for the expiry.
            val productsNames = info.paywallPreferences.readProductsNames()
            val products = mutableListOf<QueryProductDetailsParams.Product>()
            productsNames.forEach {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build())
            }

            val productParams = QueryProductDetailsParams.newBuilder().setProductList(products)
            billingClient.queryProductDetailsAsync(productParams.build()) { billingResult, skuDetailsList ->
                onSkuDetailsResult(emitter, billingClient, info, billingResult, skuDetailsList)
            }
        }

        private fun onSkuDetailsResult(
            emitter: ObservableEmitter<SubscriptionStatus>,
            billingClient: BillingClient,
            info: PlaySubscriptionInfo,
            billingResult: BillingResult,
            skuDetailsList: MutableList<ProductDetails>
        ) {
            RingLogger.info("Sku billing result response code: ${billingResult.responseCode}, sku details: $skuDetailsList", logCategory)
            // A failed product query ends the chain as INACTIVE without looking at purchases.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                RingLogger.error("Billing result query sku response code ${billingResult.responseCode}", logCategory)
                emitter.onNext(SubscriptionStatus.INACTIVE)
                emitter.onComplete()
            } else {
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { purchaseBillingResult, purchaseList ->
                    onPurchasesResult(emitter, info, billingClient, skuDetailsList, purchaseBillingResult, purchaseList)
                }
            }
        }

        private fun onPurchasesResult(
            emitter: ObservableEmitter<SubscriptionStatus>,
            info: PlaySubscriptionInfo,
            billingClient: BillingClient,
            skuDetailsList: MutableList<ProductDetails>,
            purchaseBillingResult: BillingResult,
            purchaseList: MutableList<Purchase>
        ) {
            // The list comes from Java and may be null, hence orEmpty. Only PURCHASED entries
            // count, so pending purchases leave the user inactive.
            val purchasedList = purchaseList.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (purchaseBillingResult.responseCode != BillingClient.BillingResponseCode.OK || purchasedList.isEmpty()) {
                // Logs at info level when nothing was found or the query succeeded with no
                // completed purchase. Logs an error only for a failed query that still returned
                // entries.
                if (purchaseList.isNullOrEmpty() || purchaseBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    RingLogger.info("No purchases found", logCategory)
                } else {
                    RingLogger.error("Billing result query purchase response code ${purchaseBillingResult.responseCode}", logCategory)
                }
                emitter.onNext(SubscriptionStatus.INACTIVE)
                emitter.onComplete()
            } else {
                // With several completed subscriptions, only the first in the returned order is
                // acknowledged and reported.
                val confirmedPurchase = purchasedList.first()
                info.executeAcknowledgePurchaseTask(billingClient, confirmedPurchase, skuDetailsList, emitter, purchaseBillingResult)
            }
        }

        private fun onAcknowledgeQueryResult(
            billingResult: BillingResult, emitter: ObservableEmitter<SubscriptionStatus>, info: PlaySubscriptionInfo,
            skuDetailsList: List<ProductDetails>, purchase: Purchase, queryBillingResult: BillingResult,
            purchaseList: MutableList<Purchase>
        ) {
            // The expiry below is taken from this re-queried purchase. The subscription type comes
            // from the purchase passed in from the first query.
            val confirmedPurchase = purchaseList.orEmpty().firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || confirmedPurchase == null) {
                // The logged code is that of the earlier purchase query, passed in as
                // queryBillingResult, not that of the re-query.
                RingLogger.error("Billing result query sku response code ${queryBillingResult.responseCode}", logCategory)
                emitter.onNext(SubscriptionStatus.INACTIVE)
                emitter.onComplete()
            } else {

                val subscriptionTime = info.subscriptionTime(skuDetailsList, info.getProductIdFromPurchase(confirmedPurchase))
                val subscriptionExpirationDate = Date(confirmedPurchase.purchaseTime + subscriptionTime)

                // Called with the login state and a ConversionResultSubscriber before the ACTIVE
                // status is emitted.
                info.createExternalConversionUseCase.execute(params = info.account.isLogged, ConversionResultSubscriber())

                // all ok so lets inform about success subscription
                info.onSubscriptionActive(emitter, purchase, subscriptionExpirationDate)
            }
        }
    }
}

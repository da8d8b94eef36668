/*
 * Runs a Google Play subscription purchase and exposes its outcome as an Observable that callers
 * share. buyInAppSubscription waits for a BillingClient from BillingClientConnection and hands it
 * to buy, which keeps one PublishSubject in connection until it completes or errors. Control then
 * goes querySkuDetails, launchBillingFlow and onBillingSuccess: the term id in the request URL
 * selects a product id from stored terms, its details are fetched, an offer is chosen, the
 * purchase UI is launched, and the purchase stream is turned into an ACTIVE or INACTIVE
 * SubscriptionResult. The price and currency fields carry the chosen offer's price from launch to
 * success for conversion logging. Failures go through error, which drops the activity and the
 * purchase subscription before erroring the subject.
 */
package pl.lordator.android.lib.paywall.subscription.play.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evrolio.logger.RingLogger
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.analytics.PaidEvent
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics
import pl.lordator.android.lib.paywall.conversion.data.ConversionError
import pl.lordator.android.lib.paywall.conversion.data.sendToFirebase
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.piano.PianoUri
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.play.logger.BuySubscriptionLogger

class BillingClientBuyer @Inject internal constructor(
    private val billingClientConnection: BillingClientConnection,
    private val buySubscriptionLogger: BuySubscriptionLogger,
    private val pianoConfiguration: PaywallConfiguration,
    private val paidEventAnalytics: PaidEventAnalytics,
    private val paywallPreferences: PaywallPreferences
) {

    companion object {
        /**
         * Play reports prices in micro-units, so dividing by this gives the displayed amount.
         */
        private const val microUnits: Double = 1000000.0
    }

    /**
     * Subject handed to every caller of buy. It is null before the first purchase and replaced
     * once the previous one has completed or errored.
     */
    private var connection: PublishSubject<SubscriptionResult>? = null
    /**
     * The single live subscription to the connection's purchase updates, replaced on each launch
     * and disposed on success or error.
     */
    private var purchasesDisposable: Disposable? = null
    /**
     * Set in launchBillingFlow and read in onBillingSuccess. An empty value fails the conversion
     * validation.
     */
    private var currency: String = ""
    private var price: String = ""

    /**
     * The click event is sent before connecting, so it is recorded even when the connection fails.
     * Every client that connect() emits runs buy again.
     */
    fun buyInAppSubscription(request: SubscriptionRequest): Observable<SubscriptionResult> {
        paidEventAnalytics.sendPaidEvent(PaidEvent.ClickButtonEvent(request.url))
        return billingClientConnection.connect().flatMap {
            buy(it, request)
        }
    }

    private fun buy(
        billingClient: BillingClient,
        request: SubscriptionRequest
    ): Observable<SubscriptionResult> {
        // A pending purchase is reused unless it has already failed
        if (connection != null && connection?.hasComplete() == false) {
            // A pending subject that has not failed is returned as it is, with no new query, so a
            // second request made meanwhile gets the first request's result.
            if (connection?.hasThrowable() == true) {
                connection = PublishSubject.create()
                querySkuDetails(billingClient, request)
            }
        } else {
            connection = PublishSubject.create()
            querySkuDetails(billingClient, request)
        }
        // Safe to assert here because each branch either sets connection or runs only when it is
        // already non-null.
        return connection!!
    }

    /**
     * The activity and purchase listener are released before onError, so the next buy() sees a
     * failed subject and starts a new query.
     */
    private fun error(request: SubscriptionRequest, message: String) {
        RingLogger.error("Billing client buyer error: $message", logCategory)
        release(request)
        connection?.onError(Exception(message))
    }

    private fun findOfferDetails(
        product: ProductDetails,
        plan: Pair<String, String>?
    ): ProductDetails.SubscriptionOfferDetails? {
        val planId = plan?.first
        val offerId = plan?.second
        // For example, plan ("monthly", "promo") keeps only offers on base plan "monthly", then
        // prefers the one whose offerId is "promo".
        val offersForPlan = product.subscriptionOfferDetails?.filter { it.basePlanId == planId }
        val offerForDetails = offersForPlan?.firstOrNull { it.offerId == offerId }
        val offerForBasePlan = offersForPlan?.firstOrNull()
        val offerForProductDetails = product.subscriptionOfferDetails?.firstOrNull()
        // Falls back from the exact offer to the first offer of the base plan, then to the
        // product's first offer. The result is null only when the product has no subscription
        // offers.
        return offerForDetails ?: offerForBasePlan ?: offerForProductDetails
    }

    /**
     * Returns (planKey, value) from the stored plans of productId. For example, with key "monthly"
     * and productIdWithPlan "sub_monthly", "_monthly" matches and ("monthly", value) is returned.
     */
    private fun findProductPlan(productId: String, productIdWithPlan: String?): Pair<String, String>? {
        val productPlans = paywallPreferences.readProductPlans(productId) ?: mapOf()
        for (it in productPlans) {
            val item = "_" + it.key
            // This is a substring test, not a suffix test. The first matching key in map iteration
            // order wins, and a null productIdWithPlan always yields null.
            if (productIdWithPlan != null && productIdWithPlan.contains(item)) {
                return Pair(it.key, it.value)
            }
        }
        return null
    }

    /**
     * Picks the first purchase whose products include productsId. A null list gives null.
     */
    private fun findPurchase(purchases: List<Purchase>?, productsId: String): Purchase? {
        return purchases?.find { purchase ->
            purchase.products.contains(productsId)
        }
    }

    /**
     * For example, 4990000 micros becomes "4.99". Missing pricing (0) becomes "0.0", which is not
     * empty and so passes validation.
     */
    private fun getPrice(microPrice: Long): String {
        return (microPrice / microUnits).toString()
    }

    private fun getProductDetails(productDetails: List<ProductDetails>, productId: String): ProductDetails? {
        return productDetails.firstOrNull { it.productId == productId }
    }

    private fun launchBillingFlow(
        billingClient: BillingClient,
        request: SubscriptionRequest,
        pianoUri: PianoUri,
        productDetails: ProductDetails,
        productPlan: Pair<String, String>?
    ) {
        // Without an activity the flow cannot be shown, so this returns without emitting anything
        // on connection.
        if (request.activity == null) return

        val offerDetails = findOfferDetails(productDetails, productPlan)
        // Only the first pricing phase of the chosen offer supplies the currency, price and
        // billing period.
        val defaultOfferPricing = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
        setCurrency(defaultOfferPricing?.priceCurrencyCode ?: "")
        price = getPrice(defaultOfferPricing?.priceAmountMicros ?: 0)
        val billingPeriod = defaultOfferPricing?.billingPeriod
        // Drops any listener left from an earlier launch, so only this flow's purchase updates
        // reach onBillingSuccess.
        releasePurchases()
        paywallPreferences.saveBillingFlowProductPlan(productPlan)
        // Subscribes before the flow is launched so that no purchase update is missed.
        purchasesDisposable = billingClientConnection.purchases()
            .subscribe(
                { onBillingSuccess(it, productDetails, pianoUri, billingPeriod) },
                { onBillingError(it) })
        RingLogger.info("Launch billing flow for $productDetails", logCategory)
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerDetails?.offerToken ?: "")
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)

        // Owned subscriptions are queried first so that an existing one can be replaced instead of
        // bought alongside.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType("subs").build()
        ) { billingResult: BillingResult, purchaseList: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Adds the replacement parameters only when a subscription is already owned.
                setUpgradePurchaseParameters(purchaseList, billingFlowParams)
                request.activity?.let {
                    billingClient.launchBillingFlow(it, billingFlowParams.build())
                }
            } else {
                error(
                    request,
                    "Can't query active purchases during try to buy: ${productDetails.productId}"
                )
            }
            // Runs after both branches, so the request never keeps its activity, and a later
            // launch with the same request returns early.
            releaseActivity(request)
        }
    }

    /**
     * Errors from the purchase stream fail the pending subject directly, without release.
     */
    private fun onBillingError(e: Throwable) {
        connection?.onError(e)
    }

    private fun onBillingSuccess(
        purchases: List<Purchase>,
        productDetails: ProductDetails,
        pianoUri: PianoUri,
        billingPeriod: String?,
    ) {
        RingLogger.info("On billing success: $purchases, details: $productDetails", logCategory)
        // Disposing first makes this handler run once per launched flow.
        releasePurchases()
        val termId = pianoUri.termId
        val trackingId = pianoUri.trackingId
        val termName = pianoUri.termName
        if (pianoConfiguration.conversionReporting) {
            // Any missing term or tracking field, or an empty price or currency, sends a
            // validation failure instead of the conversion log. Null values appear as "null"
            // through toString.
            if (termId.isNullOrEmpty() ||
                trackingId.isNullOrEmpty() ||
                termName.isNullOrEmpty() || price.isEmpty() || currency.isEmpty()
            ) {
                val analyticsData = mapOf(
                    "trackingId" to trackingId.toString(),
                    "termName" to termName.toString(),
                    "price" to price,
                    "currency" to currency,
                )
                ConversionError(
                    errorMessage = "Validation fail",
                    keysMap = analyticsData
                ).sendToFirebase()
            } else {
                buySubscriptionLogger.log(
                    trackingId = trackingId,
                    termName = termName,
                    termId = termId,
                    price = price,
                    currency = currency,
                )
            }
        }
        val productId = productDetails.productId
        // The update counts as a purchase only if it contains this flow's product. Otherwise the
        // result is INACTIVE and the cached result is cleared.
        val purchase = findPurchase(purchases, productId)
        if (purchase != null) {
            val result = SubscriptionResult(
                subscriptionStatus = SubscriptionStatus.ACTIVE,
                originalJson = purchase.originalJson,
                signature = purchase.signature,
                sku = purchase.products.firstOrNull(),
                termId = termId,
                orderId = purchase.orderId,
                subscriptionPeriod = billingPeriod,
            )
            // Caches the last known result, outside this subject, for later reads.
            paywallPreferences.saveLastKnownPlaySubscriptionResult(result)
            connection?.onNext(result)
        } else {
            paywallPreferences.saveLastKnownPlaySubscriptionResult(null)
            connection?.onNext(SubscriptionResult(SubscriptionStatus.INACTIVE))
        }
        // Completing the subject makes the next buy() create a new one and query again.
        connection?.onComplete()
    }

    private fun querySkuDetails(
        billingClient: BillingClient,
        request: SubscriptionRequest
    ) {
        // The term id comes from the request URL, while the Play product id comes from the stored
        // terms that match it.
        val pianoUri = PianoUri(request.url)
        val termId = pianoUri.termId
        val productId =
            paywallPreferences.terms?.find { it.termId == termId }?.productId
        // The URL's own product id is used only to pick a plan. An unknown product id is looked up
        // as "".
        val productPlan = findProductPlan(productId ?: "", pianoUri.productId)
        when {
            productId != null -> {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType("subs").build()
                product?.let {
                    val params =
                        QueryProductDetailsParams.newBuilder().setProductList(listOf(it))
                            .build()
                    RingLogger.info("Sku details params $params", logCategory)
                    billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                        RingLogger.info(
                            "Sku details response code: ${billingResult.responseCode} - $productDetailsList",
                            logCategory
                        )
                        // On success the returned list is searched for the exact product id. A
                        // missing match, or any other response code, errors the subject.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val productDetails = getProductDetails(productDetailsList, productId)
                            productDetails?.let {
                                launchBillingFlow(
                                    billingClient,
                                    request,
                                    pianoUri,
                                    productDetails,
                                    productPlan
                                )
                            }
                                ?: error(request, "No SkuDetails for productId: $productId")
                        } else {
                            error(
                                request,
                                "Error fetching SkuDetails. Response code: ${billingResult.responseCode}"
                            )
                        }
                    }
                } ?: error(request, "No SkuDetails for null productId in url: ${request.url}")
            }
            else -> error(request, "No SkuDetails for null productId in url: ${request.url}")
        }
    }

    /**
     * Run on every error path, so neither the activity nor the purchase listener outlives a failed
     * attempt.
     */
    private fun release(request: SubscriptionRequest) {
        RingLogger.debug("Release", logCategory)
        releaseActivity(request)
        releasePurchases()
    }

    private fun releaseActivity(request: SubscriptionRequest) {
        RingLogger.debug("Release activity", logCategory)
        request.activity = null
    }

    private fun releasePurchases() {
        RingLogger.debug("Release purchases", logCategory)
        // Disposal happens only while the subscription is still live. A null or already disposed
        // subscription is left as it is.
        if (purchasesDisposable?.isDisposed == false) purchasesDisposable?.dispose()
    }

    private fun setCurrency(value: String) {
        currency = value
        // Keeps the analytics currency in step with the currency used for conversion logging.
        paidEventAnalytics.currency = value
    }

    private fun setUpgradePurchaseParameters(
        purchaseList: List<Purchase>,
        billingFlowParamsBuilder: BillingFlowParams.Builder
    ) {
        // Only the first owned purchase is replaced. With no purchases the builder is left
        // unchanged and a plain purchase is launched.
        purchaseList.firstOrNull()?.let {
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams
                .newBuilder()
                .setOldPurchaseToken(it.purchaseToken)
                .setSubscriptionReplacementMode(1)
                .build()
            billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }
    }
}

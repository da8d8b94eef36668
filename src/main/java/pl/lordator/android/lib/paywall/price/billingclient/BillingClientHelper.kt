/*
 * Connects to the Play billing client, queries subscription details for the product names stored
 * in paywall preferences, then queries subscription purchase history, and turns both into a map of
 * price and introductory-offer strings. Control runs from the public Observable into
 * queryProductDetailsInto, whose two nested async callbacks emit the map only after both queries
 * return OK. Building the map also writes to preferences: the base plan ids seen for each product,
 * and whether any stored product appears in purchase history. The map is a TreeMap, so its keys
 * come out in sorted order.
 */
package pl.lordator.android.lib.paywall.price.billingclient

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.evrolio.logger.RingLogger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.TreeMap
import javax.inject.Inject
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.helper.PriceFormatter
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection

class BillingClientHelper @Inject constructor(
    private val billingClientConnection: BillingClientConnection,
    private val paywallPreferences: PaywallPreferences
) {

    private val priceFormatter: PriceFormatter = PriceFormatter()
    /**
     * Built once and reused for every history query; it limits history to subscriptions.
     */
    private val queryPurchaseParams: QueryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
        .setProductType(BillingClient.ProductType.SUBS)
        .build()
    /**
     * Joins product id, base plan id and offer id into key prefixes, e.g. "pro_monthly_intro".
     */
    private val planSeparator = "_"

    /**
     * Each BillingClient emitted by the connection starts its own query chain and yields its own
     * map.
     */
    fun getPricesAndIntroductoryParameters(): Observable<Map<String, String>> =
        billingClientConnection
            .connect()
            .flatMap(::getPricesAndIntroductoryParameters)

    private fun getPricesAndIntroductoryParameters(billingClient: BillingClient): Observable<Map<String, String>> {
        // Nothing is queried until the Observable is subscribed.
        return Observable.create { emitter: ObservableEmitter<Map<String, String>> ->
            queryProductDetailsInto(emitter, billingClient)
        }
    }

    fun queryProductDetailsInto(
        emitter: ObservableEmitter<Map<String, String>>,
        billingClient: BillingClient,
    ) {
        // The product query runs first; the history query is only started from its callback when
        // the result is OK.
        billingClient.queryProductDetailsAsync(buildQueryForReadSubscriptionDetails()) { billingResult, skuDetailsList ->
            RingLogger.info(
                "Update subscriptions, response code: ${billingResult.responseCode}, sku details: $skuDetailsList",
                logCategory
            )
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> billingClient.queryPurchaseHistoryAsync(
                    queryPurchaseParams
                ) { responseCode, historyPurchasesList ->
                    if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Both queries succeeded, so one map is emitted and the stream completes.
                        emitter.onNext(mapToPricesAndIntroductoryParameters(skuDetailsList, historyPurchasesList))
                        emitter.onComplete()
                    } else if (!emitter.isDisposed) {
                        // Here responseCode is the whole BillingResult, so the message holds its
                        // string form rather than the numeric code.
                        emitter.onError(Exception("Query sku response code $responseCode"))
                    }
                }

                else -> {
                    // An already disposed emitter gets no error; only a warning is logged.
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("Query sku response code ${billingResult.responseCode}"))
                    } else {
                        RingLogger.warning(
                            "Not handled scenario on query product details async! Check what should be done here.",
                            logCategory
                        )
                    }
                }
            }
        }
    }

    /**
     * Called only for offers with more than one pricing phase; the first phase is read as the
     * introductory one, and five keys are written under the given prefix.
     */
    private fun addIntroductoryPrices(
        phaseList: MutableList<ProductDetails.PricingPhase>,
        pricesParameters: TreeMap<String, String>,
        fullProductName: String,
    ) {
        val productFirstPhase = phaseList.first()
        val isFreeTrial = productFirstPhase.priceAmountMicros <= 0
        val isPayUpFront = productFirstPhase.billingCycleCount == 1
        val isPayAsYouGo =
            productFirstPhase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING

        // The first true condition wins: a zero-price phase with one cycle counts as "free_trial",
        // not "pay_up_front". If none holds, the value is an empty string.
        pricesParameters[fullProductName + "_introductory_mode"] =
            when {
                isFreeTrial -> "free_trial"
                isPayUpFront -> "pay_up_front"
                isPayAsYouGo -> "pay_as_you_go"
                else -> ""
            }
        val billingPeriod = productFirstPhase.billingPeriod
        // Currency is taken from the last token of the next phase's formatted price when available
        val currencyCode = if (phaseList.size > 1) {
            // The last whitespace-separated token is taken, e.g. "12.99 PLN" gives "PLN"; a price
            // with no whitespace is used whole.
            phaseList[1].formattedPrice.split(Regex("\\s")).last()
        } else {
            productFirstPhase.priceCurrencyCode
        }
        // The pair's first value becomes the period type and its second the period time.
        val paywallPeriodPair = priceFormatter.readPricePeriod(billingPeriod)

        pricesParameters["${fullProductName}_introductory_period_cycles"] =
            productFirstPhase.billingCycleCount.toString()
        pricesParameters["${fullProductName}_introductory_period_type"] = paywallPeriodPair.first
        pricesParameters["${fullProductName}_introductory_period_time"] =
            paywallPeriodPair.second.toString()
        // A free trial shows as "0" plus the currency found above, e.g. "0 PLN".
        pricesParameters["${fullProductName}_introductory_price"] =
            if (isFreeTrial) "0 $currencyCode" else productFirstPhase.formattedPrice
    }

    /**
     * One SUBS product entry is made for each stored product name.
     */
    private fun buildQueryForReadSubscriptionDetails(): QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                paywallPreferences
                    .readProductsNames()
                    .map { productName ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .setProductId(productName)
                            .build()
                    }
            )
            .build()

    private fun mapToPricesAndIntroductoryParameters(
        productDetails: MutableList<ProductDetails>,
        historyPurchasesList: MutableList<PurchaseHistoryRecord>?
    ): Map<String, String> {
        val pricesParameters = TreeMap<String, String>()
        val productNames = paywallPreferences.readProductsNames()

        // Details for ids not among the stored names are dropped, so they add no keys.
        val filteredProductDetails = productDetails.filter { productNames.contains(it.productId) }

        var hasPreviouslySubscribedInApp = false
        // Declared outside the loop; when history is null it stays false for every product.
        var alreadySubscribed = false
        filteredProductDetails.forEach { productDetail: ProductDetails ->
            if (historyPurchasesList != null) {
                alreadySubscribed = historyPurchasesList.skuExistInHistory(productDetail)
                if (alreadySubscribed) {
                    hasPreviouslySubscribedInApp = true
                }
            }
            addPricesAndIntroductoryParameters(pricesParameters, productDetail, alreadySubscribed)
        }
        // Written even when no products match, in which case false is stored.
        paywallPreferences.setHasPreviouslySubscribedInApp(hasPreviouslySubscribedInApp)

        return pricesParameters
    }

    private fun addPricesAndIntroductoryParameters(
        pricesParameters: TreeMap<String, String>,
        productDetails: ProductDetails,
        hasPreviouslySubscribedInApp: Boolean
    ) {
        val offerDetailsList = productDetails.subscriptionOfferDetails

        // Each offer, base plan or promotional, gets its own key prefix and entries.
        offerDetailsList?.forEach { offerDetails ->

            val pricingPhaseList = offerDetails?.pricingPhases?.pricingPhaseList
            val basePlanId = offerDetails.basePlanId
            // Holds the separator plus the offer id, or an empty string when the id is null or
            // empty.
            val offerId = if (offerDetails.offerId?.isEmpty() == false) {
                "$planSeparator${offerDetails.offerId}"
            } else {
                ""
            }

            // Read fresh for each offer and copied into a mutable map before changes.
            var plans = paywallPreferences.readProductPlans(productDetails.productId)?.toMutableMap()

            // Only base-plan entries with no offer id record plan ids; existing entries keep their
            // values and new ones get an empty string.
            if (offerId.isNullOrEmpty()) {
                if (plans == null) {
                    plans = mutableMapOf(basePlanId to "")
                } else if (!plans.containsKey(basePlanId)) {
                    plans[basePlanId] = ""
                }

                paywallPreferences.setProductPlans(productDetails.productId, plans)
            }

            // E.g. product "pro", base plan "monthly" and offer "intro" give "pro_monthly_intro";
            // with no offer it is "pro_monthly".
            val fullProductName =
                "${productDetails.productId}$planSeparator${basePlanId}$offerId"

            // The last phase is taken as the regular recurring price and stored under "_price".
            pricingPhaseList?.lastOrNull()?.formattedPrice?.let {
                pricesParameters["${fullProductName}_price"] = it
            }

            // A single-phase plan has no introductory phase, so no introductory keys are written.
            if (pricingPhaseList != null && pricingPhaseList.size > 1) {
                addIntroductoryPrices(
                    pricingPhaseList,
                    pricesParameters,
                    fullProductName
                )
            }
        }

        RingLogger.info("Prices and introductory parameters: $pricesParameters", logCategory)
    }

    /**
     * True if any record's product list contains this product id; the fold scans the whole list,
     * and an empty list gives false.
     */
    private fun MutableList<PurchaseHistoryRecord>.skuExistInHistory(it: ProductDetails): Boolean =
        this.fold(false) { skuExist: Boolean, purchaseRecord: PurchaseHistoryRecord ->
            purchaseRecord.products.contains(it.productId) || skuExist
        }
}

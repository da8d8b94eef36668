/*
 * Runs a subscription purchase once the billing connection is ready. It parses the request URL
 * with PianoUri, queries the details for that product and subscribes to purchase updates. It then
 * launches the billing flow, replacing the first active subscription with immediate time proration
 * if there is one. The outcome goes through the connection field, which buySubscription returns
 * and reuses while a previous flow is still open. price and currency are stored when the flow is
 * launched and read back in onBillingSuccess, where the conversion is either logged or reported as
 * a ConversionError.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import jd.a_2
import mc.b_2
import javax.inject.Inject
import pl.lordator.android.lib.paywall.conversion.ConversionError
import pl.lordator.android.lib.paywall.conversion.sendToFirebase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.PianoUri

internal class SubscriptionBuyer @Inject constructor(private val subscriptionConnection: SubscriptionConnection,
    private val logConversion: LogConversion,
    private val pianoConfiguration: PianoConfiguration) {

  fun buy(request: SubscriptionRequest): Observable<SubscriptionResult> = subscriptionConnection.connect()
      .flatMap { billingClient -> buySubscription(billingClient, request) }

  private fun buySubscription(billingClient: BillingClient, request: SubscriptionRequest): Observable<SubscriptionResult> {
    // A new flow starts only when there is none or the last one has completed or failed; otherwise
    // callers share the pending one, and this request is not used.
    if (connection == null || connection?.hasComplete() == true || (connection?.hasThrowable() == true)) {
      connection = a_2.create()
      querySkuDetails(billingClient, request)
    }
    return connection!!
  }

  private fun error(request: SubscriptionRequest, message: String) {
    // Drops the activity and the purchase subscription before the error is emitted, so a failed
    // request keeps neither.
    release(request)
    connection?.onError(Exception(message))
  }

  /**
   * Returns the first purchase whose sku list contains the product id, or null for a null or
   * unmatched list.
   */
  private fun findPurchase(purchases: List<Purchase>?, productsId: String?): Purchase? {
    purchases?.forEach {
      if (productsId in it.skus) return it
    }
    return null
  }

  /**
   * Divides in Double, so 4990000 micros gives "4.99" and 5000000 gives "5.0".
   */
  private fun getPrice(microPrice: Long): String = (microPrice / microUnits).toString()

  private fun getSkuDetails(skuDetails: List<SkuDetails>?, productId: String?): SkuDetails? {
    skuDetails?.forEach {
      if (productId == it.sku) {
        return it
      }
    }
    return null
  }

  private fun launchBillingFlow(billingClient: BillingClient,
      request: SubscriptionRequest,
      termId: String?,
      skuDetails: SkuDetails,
      trackingId: String?,
      termName: String?) {
    // The whole launch, including the purchase subscription, depends on request.activity being
    // set.
    if (request.activity != null) {
      // paywall conversion data
      currency = skuDetails.priceCurrencyCode
      price = getPrice(skuDetails.priceAmountMicros)
      // cancel previous job
      releasePurchases()
      // launch purchase job
      purchasesDisposable = subscriptionConnection.purchases()
          .subscribe(
              { onBillingSuccess(it, skuDetails, termId, trackingId, termName) },
              { onBillingError(it) }
          )
      Log.d(TAG, "Launch billing flow for $skuDetails")
      // The builder stays unbuilt so that setUpgradePurchaseParameters can add update parameters
      // first.
      val flowParameters = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
      // Active subscriptions are queried synchronously to find one to replace; a failed query ends
      // the flow with an error instead of launching.
      billingClient.queryPurchases(BillingClient.SkuType.SUBS).let { result ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
          setUpgradePurchaseParameters(result, flowParameters)
          request.activity?.let {
            billingClient.launchBillingFlow(it, flowParameters.build())
          }
        } else {
          error(request, "Can't query active purchases during try to buy: ${skuDetails.sku}")
        }
      }
      // Runs after both the launch and the error path, so the request no longer refers to the
      // activity once the billing screen has started.
      releaseActivity(request)
    }
  }

  private fun onBillingError(e: Throwable) {
    // Purchase errors, including UserCanceledException, reach subscribers of buy unchanged.
    connection?.onError(e)
  }

  private fun onBillingSuccess(purchases: List<Purchase>,
      skuDetails: SkuDetails,
      termId: String?,
      trackingId: String?,
      termName: String?) {

    Log.d(TAG, "ON BILLING SUCCESS: ${purchases.size}")
    releasePurchases()

    // Checked only when reporting is enabled: any null or empty value sends trackingId, termName,
    // price and currency to Firebase instead of logging the conversion.
    if (pianoConfiguration.conversionReporting) {
      if (termId.isNullOrEmpty() ||
          trackingId.isNullOrEmpty() ||
          termName.isNullOrEmpty() ||
          price.isEmpty() ||
          currency.isEmpty()) {
        val data = mapOf(
            "trackingId" to trackingId.toString(),
            "termName" to termName.toString(),
            "price" to price,
            "currency" to currency)

        ConversionError("Validation fail", keysMap = data).sendToFirebase()
      } else {
        // The isNullOrEmpty checks above let the nullable ids smart-cast to String here.
        logConversion.log(trackingId, termName, termId, price, currency)
      }
    }

    // find purchase
    val purchase = findPurchase(purchases, skuDetails.sku)
    // A purchase list without the requested sku gives INACTIVE rather than an error.
    if (purchase == null) {
      connection?.onNext(SubscriptionResult(SubscriptionStatus.INACTIVE))
    } else {
      connection?.onNext(SubscriptionResult(
          SubscriptionStatus.ACTIVE,
          purchase.originalJson,
          purchase.skus.firstOrNull(),
          termId,
          purchase.orderId,
          purchase.signature,
          skuDetails.subscriptionPeriod
      ))
    }
    // Completing the flow lets the next buySubscription call start a new one.
    connection?.onComplete()
  }

  private fun querySkuDetails(billingClient: BillingClient, request: SubscriptionRequest) {
    val productId: String?
    val termId: String?
    val trackingId: String?
    val termName: String?

    PianoUri(request.url).also {
      productId = it.productId
      termId = it.termId
      trackingId = it.trackingId
      termName = it.termName
    }
    val params = SkuDetailsParams.newBuilder()
        .setType(BillingClient.SkuType.SUBS)
        .setSkusList(listOf(productId))
        .build()
    Log.d(TAG, "Sku details params $params")
    // The flow continues in this callback, which captures the ids parsed from the URL.
    billingClient.querySkuDetailsAsync(params) { billingResult, skuDetails ->

      Log.d(TAG, "SKU details response code: ${billingResult.responseCode} | $skuDetails")
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        val currentSkuDetails = getSkuDetails(skuDetails, productId)
        if (currentSkuDetails != null) {
          launchBillingFlow(billingClient, request, termId, currentSkuDetails, trackingId, termName)
        } else {
          error(request, "No SkuDetails for productId: $productId")
        }
      } else {
        error(request, "Error fetching SkuDetails. Response code: ${billingResult.responseCode}")
      }
    }
  }

  private fun release(request: SubscriptionRequest) {
    releaseActivity(request)
    releasePurchases()
  }

  private fun releaseActivity(request: SubscriptionRequest) {
    request.activity = null
  }

  private fun releasePurchases() {
    // Disposes only a subscription that is still active; a null field does nothing.
    if (purchasesDisposable?.isDisposed == false) {
      purchasesDisposable?.dispose()
    }
  }

  private fun setUpgradePurchaseParameters(purchasesResult: Purchase.PurchasesResult,
      flowParameters: BillingFlowParams.Builder) {
    // Only the first returned purchase is replaced; with none, the flow is a plain new purchase.
    purchasesResult.purchasesList?.firstOrNull()?.let { purchase ->
      val params = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
          .setOldSkuPurchaseToken(purchase.purchaseToken)
          .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
          .build()
      flowParameters.setSubscriptionUpdateParams(params)
    }
  }

  companion object {
    const val TAG = "paywall buyer"
  }

  private var connection: a_2<SubscriptionResult>? = null
  private var purchasesDisposable: b_2? = null

  private val microUnits = 1000000.0
  /**
   * Empty until launchBillingFlow sets it; read by onBillingSuccess for conversion reporting.
   */
  private var currency = ""
  private var price = ""
}

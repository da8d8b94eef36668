/*
 * Asks Play Billing for details of the subscription products named in preferences, then for
 * subscription purchase history, and emits one flat map of price and introductory-offer fields.
 * update connects first, and updateSubscriptions runs the two queries in sequence, emitting the
 * map once and completing, or failing if either response code is not OK. fillItem writes keys of
 * the form sku plus suffix into one shared sorted map. Products already seen in history get only
 * their price key.
 */
package pl.lordator.android.lib.paywall.price

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import java.util.TreeMap
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection

class SubscriptionPriceUpdater @Inject constructor(
	private val subscriptionConnection: SubscriptionConnection,
	private val paywallPreferences: PaywallPreferences
) {

	private val priceFormatter: PriceFormatter = PriceFormatter()

	companion object {

		const val TAG = "paywall"
	}

	private fun fillItem(
		map: TreeMap<String, String>,
		details: SkuDetails,
		history: List<PurchaseHistoryRecord>
	) {
		with(details) {
			map["${sku}_price"] = price
			// A product found in purchase history stops here with just its price, so no
			// introductory fields are written for it.
			if (skuExistInHistory(history, this))
				return
			map["${sku}_introductory_price"] = introductoryPrice
			// ISO 8601 period: months and years are passed through, other periods are converted to days
			with(introductoryPricePeriod) {
				if (endsWith("M") || endsWith("Y")) {
					map["${sku}_introductory_mode"] = "pay_as_you_go"
					// For example, P3M gives type M and time 3, while a value of two characters or
					// fewer writes only the mode.
					if (length > 2) {
						map["${sku}_introductory_period_type"] = takeLast(1)
						map["${sku}_introductory_period_time"] = substring(1, length - 1)
					}
				} else {
					map["${sku}_introductory_mode"] = "pay_up_front"
					// Other periods are turned into a day count by priceFormatter. An empty period
					// writes only the pay_up_front mode.
					if (length > 1) {
						map["${sku}_introductory_period_type"] = "D"
						map["${sku}_introductory_period_time"] = priceFormatter.readPricePeriodInDays(this).toString()
					}
				}
			}
			map["${sku}_introductory_period_cycles"] = introductoryPriceCycles.toString()
		}
	}

	private fun skuExistInHistory(
		historyPurchasesList: List<PurchaseHistoryRecord>,
		skuDetails: SkuDetails
	) = historyPurchasesList.any { it.skus.contains(skuDetails.sku) }

	private fun toMap(skuDetails: List<SkuDetails>?, historyPurchasesList: List<PurchaseHistoryRecord>?): Map<String, String> =
		TreeMap<String, String>().apply {
			// A null history list writes nothing, not even prices. A null details list yields an
			// empty map.
			skuDetails?.forEach { item ->
				historyPurchasesList?.let {
					fillItem(this, item, it)
				}
			}
		}

	private fun updateSubscriptions(billingClient: BillingClient): Observable<Map<String, String>> =
		Observable.create<Map<String, String>> { emitter ->
			val params = SkuDetailsParams.newBuilder()
				.setSkusList(paywallPreferences.readProductsNames())
				.setType(BillingClient.SkuType.SUBS)
			// The history query starts only after the details query succeeds, so the inner
			// callback can combine both results.
			billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetails ->
				if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
					// Errors are dropped once the subscriber has disposed.
					if (!emitter.isDisposed)
						emitter.onError(Exception("Query sku response code ${billingResult.responseCode}"))
				} else {
					billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { responseCode, purchaseHistory ->
						if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
							if (!emitter.isDisposed)
								emitter.onError(Exception("Query sku response code $responseCode"))
						} else {
							emitter.onNext(toMap(skuDetails, purchaseHistory))
							emitter.onComplete()
						}
					}
				}
			}
		}

	/**
	 * The queries run once for each client that the connection emits.
	 */
	fun update(): Observable<Map<String, String>> =
		subscriptionConnection.connect().flatMap { billingClient -> updateSubscriptions(billingClient) }

}

/*
 * Owns one BillingClient and turns its callbacks into observables. connect returns the client at
 * once when setup has finished. Otherwise it starts a connection only once and shares the pending
 * result with every caller until it completes or fails. purchases hands out the stream that
 * onPurchasesUpdated feeds, so a caller has to subscribe to it before launching a billing flow to
 * get the result.
 */
package pl.lordator.android.lib.paywall.subscription

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Observable
import jd.a_2

@Singleton
internal class SubscriptionConnection @Inject constructor(context: Context) : BillingClientStateListener,
    PurchasesUpdatedListener {

  fun connect(): Observable<BillingClient> {
    Log.d(TAG, "Is billing service connected: $isServiceConnected")
    if (isServiceConnected) return Observable.just(billingClient)
    // A pending connection is reused until it has completed or failed, so startConnection is not
    // called twice.
    if (connection == null || connection?.hasComplete() == true || (connection?.hasThrowable() == true)) {
      connection = a_2.create()
      billingClient.startConnection(this)
    }
    return connection!!
  }

  fun disconnect() {
    billingClient.endConnection()
    isServiceConnected = false
    connection?.onComplete()
  }

  /**
   * A pending connect completes without emitting a client, and the next connect starts over.
   */
  override fun onBillingServiceDisconnected() {
    isServiceConnected = false
    connection?.onComplete()
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    Log.d(TAG, "Billing service connected with response code: ${billingResult.responseCode}")
    // The flag is set and the client is emitted whatever the response code is.
    isServiceConnected = true
    connection?.onNext(billingClient)
    connection?.onComplete()
  }

  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    Log.w(TAG, "On purchases updated with response code: ${billingResult.responseCode} | ${purchases?.size}")
    when {
      // An OK response with a null or empty list falls through to the generic error branch.
      billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
        purchasesConnection?.onNext(purchases)
        purchasesConnection?.onComplete()
      }
      billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
        // Cancellation gets its own exception type so subscribers can tell it apart from failures.
        purchasesConnection?.onError(UserCanceledException())
      }
      else -> {
        purchasesConnection?.onError(
            Exception("Failed to get purchases with response code: ${billingResult.responseCode}"))
      }
    }
  }

  fun purchases(): Observable<List<Purchase>> {
    if (purchasesConnection == null || purchasesConnection?.hasComplete() == true || (purchasesConnection?.hasThrowable() == true)) {
      purchasesConnection = a_2.create()
    }
    return purchasesConnection!!
  }

  companion object {
    const val TAG = "paywall connection"
  }

  /**
   * Built during construction, with this object as the purchase listener, so every purchase update
   * arrives in onPurchasesUpdated.
   */
  private val billingClient = BillingClient.newBuilder(context)
      .setListener(this)
      .enablePendingPurchases()
      .build()

  private var connection: a_2<BillingClient>? = null

  private var isServiceConnected = false

  private var purchasesConnection: a_2<List<Purchase>>? = null
}

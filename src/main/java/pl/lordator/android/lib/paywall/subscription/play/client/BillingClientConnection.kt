/*
 * Wraps a single Play Billing client so that callers get it through Rx streams. connect() starts
 * the service connection on demand and hands out a subject, which onBillingSetupFinished feeds
 * with the client and then completes. purchases() hands out a subject that onPurchasesUpdated
 * either completes with the purchase list or fails. Either subject is replaced once it has
 * completed or errored, so a call after a finished attempt starts fresh.
 */
package pl.lordator.android.lib.paywall.subscription.play.client

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.evrolio.logger.RingLogger

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.subscription.play.data.PurchaseCanceledByUserException

@Singleton
class BillingClientConnection @Inject constructor(context: Context) :
    PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Registering this object as the listener routes the results of purchase flows launched on
     * this client to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Set by the setup callback and cleared on disconnect; while it is true, connect() skips the
     * subject and emits the client directly.
     */
    private var isServiceConnected: Boolean = false

    /**
     * The pending connection attempt, null until the first connect() call and shared by callers
     * while it has neither completed nor errored.
     */
    private var connection: PublishSubject<BillingClient>? = null

    fun connect(): Observable<BillingClient> {
        RingLogger.info(message = "Is billing service connected: $isServiceConnected", category = logCategory)

        return when (isServiceConnected) {
            true -> Observable.just(billingClient)
            false -> {
                RingLogger.warning(
                    message = "Connection: $connection, hasComplete: ${connection?.hasComplete()}, hasThrowable: ${connection?.hasThrowable()}",
                    category = logCategory
                )

                when {
                    // After onBillingServiceDisconnected has completed the subject, for example,
                    // the next connect() creates a fresh one and calls startConnection again.
                    connection == null || (connection?.hasComplete() == true) || (connection?.hasThrowable() == true) -> {
                        RingLogger.info(message = "Start connection to billing service", category = logCategory)

                        // The subject is created before startConnection, so it already exists when
                        // the setup callback fires.
                        connection = PublishSubject.create()

                        billingClient.startConnection(this)
                    }
                }

                // Because this is a PublishSubject, a subscriber receives the client only if it
                // subscribes before onBillingSetupFinished emits.
                connection!!
            }
        }
    }

    fun disconnect() {
        billingClient.endConnection()

        isServiceConnected = false

        // Completing the subject ends any waiting subscriber without a value and lets the next
        // connect() start over.
        connection?.onComplete()
    }

    override fun onBillingServiceDisconnected() {
        RingLogger.info(message = "Billing service disconnected", category = logCategory)

        isServiceConnected = false

        connection?.onComplete()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        RingLogger.info(
            message = "Billing service connected with response code: ${billingResult.responseCode}",
            category = logCategory
        )

        // The response code is only logged, and any result here marks the service as connected and
        // emits the client.
        isServiceConnected = true

        connection?.onNext(billingClient)

        connection?.onComplete()
    }

    /**
     * The current purchase-flow result stream, created by purchases() and finished by
     * onPurchasesUpdated.
     */
    private var purchasesConnection: PublishSubject<List<Purchase>>? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode: Int = billingResult.responseCode

        RingLogger.warning(
            message = "On purchases \$$purchases updated with response code: $responseCode.",
            category = logCategory
        )

        when {
            // An OK code with a non-empty list emits the list and completes; an OK code with a
            // null or empty list falls through to the generic error branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNullOrEmpty().not() -> {
                purchasesConnection?.onNext(purchases!!)

                purchasesConnection?.onComplete()
            }
            // A distinct exception type lets subscribers tell a user cancel apart from other
            // failure codes.
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchasesConnection?.onError(PurchaseCanceledByUserException())
            }
            else -> {
                purchasesConnection?.onError(Exception("Failed to get purchases with response code: ${billingResult.responseCode}"))
            }
        }
    }

    fun purchases(): Observable<List<Purchase>> {
        when {
            // This follows the same reuse rule as connect(), so a subscriber must obtain and
            // subscribe to this stream before the flow's callback arrives.
            purchasesConnection == null ||
                (purchasesConnection?.hasComplete() == true) ||
                (purchasesConnection?.hasThrowable() == true) -> {
                purchasesConnection = PublishSubject.create()
            }
        }

        return purchasesConnection!!
    }
}

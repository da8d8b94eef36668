/*
 * Starts a Play subscription purchase. It logs the request and reports an add-to-cart event before
 * the billing flow runs. For each result the flow emits, it reports a purchase and refreshes the
 * state info before passing the result on.
 */
package pl.lordator.android.lib.paywall.subscription.play

import com.evrolio.logger.RingLogger

import io.reactivex.Observable

import javax.inject.Inject

import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult

class PlaySubscriptionBuyer @Inject constructor(
    private val billingClientBuyer: BillingClientBuyer,
    private val stateInfo: StateInfo,
    private val facebookAnalytics: FacebookAnalytics
) : SubscriptionBuyer {
    override fun buySubscription(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult> {
        RingLogger.info("Buy subscription with request $subscriptionRequest", logCategory)
        facebookAnalytics.onAddToCard(subscriptionRequest.url)
        return billingClientBuyer.buyInAppSubscription(subscriptionRequest)
            .flatMap { subscriptionResult ->
                facebookAnalytics.onPurchase(subscriptionResult)
                // The result is re-emitted once for each item that executeUpdateStatus emits. The
                // caller sees it only after the status update emits, and sees nothing if the
                // update emits no items.
                stateInfo.executeUpdateStatus().map { subscriptionResult }
            }
    }
}

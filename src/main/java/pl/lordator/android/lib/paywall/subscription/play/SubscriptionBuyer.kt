/*
 * Defines the contract for starting a subscription purchase and observing its result as a
 * SubscriptionResult stream.
 */
package pl.lordator.android.lib.paywall.subscription.play

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest

public interface SubscriptionBuyer {

    public fun buySubscription(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult>
}

/*
 * Starts a purchase through SubscriptionBuyer and then runs StateInfo's status update. Each
 * purchase result is re-emitted only once that update emits, and it is repeated for every value
 * the update emits.
 */
package pl.lordator.android.lib.paywall.subscription

import javax.inject.Inject
import rx.Observable
import pl.lordator.android.lib.paywall.price.StateInfo

class SubscriptionExecutor @Inject constructor(
    private val subscriptionBuyer: SubscriptionBuyer,
    private val stateInfo: StateInfo
) {

    fun execute(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult> {
        // The message is built but never logged.
        "Execute subscription $subscriptionRequest"
        return subscriptionBuyer.buy(subscriptionRequest).flatMap { subscriptionResult ->
            stateInfo.executeUpdateStatus().map { subscriptionResult }
        }
    }
}

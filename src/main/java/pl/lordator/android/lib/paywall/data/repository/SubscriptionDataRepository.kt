/*
 * Forwards a subscription request to the subscription executor and returns its Single result
 * untouched, so subscription work and its failures come from the executor.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

internal class SubscriptionDataRepository @Inject constructor(private val subscriptionExecutor: SubscriptionExecutor) : SubscriptionRepository {

    override fun subscribe(request: SubscriptionRequest): Single<SubscriptionResult> {
        return subscriptionExecutor.execute(request)
    }
}

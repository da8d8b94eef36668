/*
 * Contract for submitting a subscription request and receiving its result once, asynchronously,
 * through a Single.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

internal interface SubscriptionRepository {

    fun subscribe(request: SubscriptionRequest): Single<SubscriptionResult>
}

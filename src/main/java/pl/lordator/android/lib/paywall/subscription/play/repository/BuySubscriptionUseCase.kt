/*
 * Wraps SubscriptionBuyer.buySubscription as a UseCase that emits SubscriptionResult, and passes
 * threadExecutor on to the UseCase base class.
 */
package pl.lordator.android.lib.paywall.subscription.play.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.subscription.play.SubscriptionBuyer
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

internal class BuySubscriptionUseCase(
    private val subscriptionBuyer: SubscriptionBuyer,
    threadExecutor: ThreadExecutor
) : UseCase<SubscriptionResult, SubscriptionRequest>(threadExecutor) {

    /**
     * The request is required: a null params throws a NullPointerException from !! when the
     * observable is built, before any buying starts.
     */
    public override fun buildUseCaseObservable(params: SubscriptionRequest?): Observable<SubscriptionResult> = subscriptionBuyer.buySubscription(params!!)
}

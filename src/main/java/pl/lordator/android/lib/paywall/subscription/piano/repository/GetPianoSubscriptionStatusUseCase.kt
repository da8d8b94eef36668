/*
 * Wraps a single status lookup in an RxJava use case. The callable runs only when the observable
 * is subscribed, on the io scheduler. It sends all resource ids to the API client in one request
 * and emits a mutable list of the non-null statuses. A null ids array skips the request and gives
 * an empty list.
 */
package pl.lordator.android.lib.paywall.subscription.piano.repository

import io.reactivex.schedulers.Schedulers

import com.evrolio.logger.RingLogger

import io.reactivex.Observable

import java.util.Collections

import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.piano.api.SubscriptionStatusApiClient
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

internal class GetPianoSubscriptionStatusUseCase(
    private val subscriptionStatusApiClient: SubscriptionStatusApiClient,
    threadExecutor: ThreadExecutor
) : UseCase<MutableList<SubscriptionStatus>, Array<String>?>(threadExecutor) {

    override fun buildUseCaseObservable(params: Array<String>?): Observable<MutableList<SubscriptionStatus>> {
        // fromCallable turns an IOException or any other exception from the client into onError
        // for the subscriber.
        return Observable.fromCallable {
            callSubscriptionStatus(params)
        }.subscribeOn(Schedulers.io())
    }

    private fun callSubscriptionStatus(params: Array<String>?): MutableList<SubscriptionStatus> {
        val subscriptionStatuses = Collections.synchronizedList<SubscriptionStatus?>(mutableListOf())
        RingLogger.info("Start check status for all resources $params", logCategory)
        params?.let {
            executeParallel(it, subscriptionStatuses)
        }
        RingLogger.info("Resource subscription state result with subscriptions $subscriptionStatuses", logCategory)
        // filterNotNull drops null entries that the client's list may hold. The returned list is a
        // plain mutable copy, not the synchronized one.
        return subscriptionStatuses.filterNotNull().toMutableList()
    }

    private fun executeParallel(
        resourcesIds: Array<String>, subscriptionStatusList: MutableList<SubscriptionStatus?>
    ) {
        // The array is converted to a list and sent as a single request.
        val subscriptionStatus = subscriptionStatusApiClient.getSubscriptionStatus(resourcesIds.toList())
        RingLogger.info("Resource subscription state $subscriptionStatus", logCategory)
        // A null response leaves the list untouched, so the caller gets an empty list instead of
        // an error.
        subscriptionStatus?.let {
            subscriptionStatusList.addAll(it)
        }
    }
}

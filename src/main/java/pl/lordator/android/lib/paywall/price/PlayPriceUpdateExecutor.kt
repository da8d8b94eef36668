/*
 * Implements PriceUpdateExecutor by returning SubscriptionPriceUpdater.update's Observable
 * unchanged, with no extra work.
 */
package pl.lordator.android.lib.paywall.price

import javax.inject.Inject
import io.reactivex.Observable

class PlayPriceUpdateExecutor  @Inject
constructor(private val subscriptionPriceUpdater: SubscriptionPriceUpdater): PriceUpdateExecutor {

    override fun execute(): Observable<Map<String, String>> {
        return subscriptionPriceUpdater.update()
    }
}

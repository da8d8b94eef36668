package pl.lordator.android.lib.paywall.price

import javax.inject.Inject
import jc.n_2

/**
 * Delegates the price update to SubscriptionPriceUpdater unchanged.
 */
class PlayPriceUpdateExecutor  @Inject
constructor(private val subscriptionPriceUpdater: SubscriptionPriceUpdater): PriceUpdateExecutor {

    override fun execute(): n_2<Map<String, String>> {
        return subscriptionPriceUpdater.update()
    }
}

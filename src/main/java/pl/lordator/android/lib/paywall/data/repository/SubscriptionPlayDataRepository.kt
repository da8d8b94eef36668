/*
 * Supplies the current subscription state by delegating to SubscriptionInfo. Unlike the Piano
 * repository, it takes no identifier and answers asynchronously as a Single of the Piano status
 * model.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as PianoSubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo

internal class SubscriptionPlayDataRepository @Inject constructor(private val subscriptionInfo: SubscriptionInfo) : SubscriptionPlayRepository {

    override fun getSubscriptionState(): Single<PianoSubscriptionStatus> {
        return subscriptionInfo.getSubscriptionInfo()
    }
}

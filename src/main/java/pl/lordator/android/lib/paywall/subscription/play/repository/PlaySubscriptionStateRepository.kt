/*
 * Implements SubscriptionStateRepository on top of PlaySubscriptionInfo. Each read of
 * subscriptionState calls getSubscriptionInfo again, so every access gets a new observable rather
 * than a stored one.
 */
package pl.lordator.android.lib.paywall.subscription.play.repository

import io.reactivex.Observable
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo

internal class PlaySubscriptionStateRepository
@Inject constructor(
    private val playSubscriptionInfo: PlaySubscriptionInfo
) : SubscriptionStateRepository {

    override val subscriptionState: Observable<SubscriptionStatus>
        get() = playSubscriptionInfo.getSubscriptionInfo()
}

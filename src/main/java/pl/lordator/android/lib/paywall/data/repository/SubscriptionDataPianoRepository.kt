/*
 * Answers a subscription status for a functionality identifier by asking the injected
 * price-package SubscriptionStatus synchronously. It returns the non-null Piano model type,
 * narrowing the nullable return declared by the interface.
 */
package pl.lordator.android.lib.paywall.data.repository

import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.AppFunctionalityIdentifier
import pl.lordator.android.lib.paywall.price.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as PianoSubscriptionStatus

internal class SubscriptionDataPianoRepository @Inject constructor(private val subscriptionStatus: SubscriptionStatus) : SubscriptionPianoRepository {

    override fun getSubscriptionStatus(resourceId: AppFunctionalityIdentifier): PianoSubscriptionStatus {
        return subscriptionStatus.getSubscriptionState(resourceId)
    }
}

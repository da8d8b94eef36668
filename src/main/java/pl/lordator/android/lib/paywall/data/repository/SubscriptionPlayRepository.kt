/*
 * Contract for an identifier-free, asynchronous subscription state, reported with the Piano status
 * model.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as PianoSubscriptionStatus

internal interface SubscriptionPlayRepository {

    fun getSubscriptionState(): Single<PianoSubscriptionStatus>
}

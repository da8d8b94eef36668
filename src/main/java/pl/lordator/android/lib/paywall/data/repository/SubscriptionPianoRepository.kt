/*
 * Contract for reading a Piano subscription status per functionality identifier; the result may be
 * null, so callers must handle its absence.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.data.AppFunctionalityIdentifier
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as PianoSubscriptionStatus

internal interface SubscriptionPianoRepository {

    fun getSubscriptionStatus(resourceId: AppFunctionalityIdentifier): PianoSubscriptionStatus?
}

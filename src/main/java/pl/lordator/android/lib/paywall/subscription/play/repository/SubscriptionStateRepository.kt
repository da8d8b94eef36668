/*
 * Abstracts where the SubscriptionStatus stream comes from, so use cases depend only on this one
 * property.
 */
package pl.lordator.android.lib.paywall.subscription.play.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

internal interface SubscriptionStateRepository {

    val subscriptionState: Observable<SubscriptionStatus>
}

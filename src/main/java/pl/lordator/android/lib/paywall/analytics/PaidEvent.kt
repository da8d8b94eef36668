/*
 * A closed set of paid-content event types, each a data class carrying only the payload for its
 * kind, so a `when` over PaidEvent can cover every case without an else branch and events compare
 * by value.
 */
package pl.lordator.android.lib.paywall.analytics

import io.piano.android.composer.model.events.Meter
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.piano.model.Conversion
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.user.data.User

sealed class PaidEvent {
    data class PurchaseEvent(
        val newSubscription: SubscriptionResult,
        val conversion: Conversion?
    ) : PaidEvent()

    /**
     * Pairs two users; both conversion ids default to null, so callers may omit either.
     */
    data class UserIdReplacementEvent(
        val fakeUser: User,
        val realUser: User,
        val fakeUserConversionId: String? = null,
        val realUserConversionId: String? = null
    ) : PaidEvent()

    data class ClickButtonEvent(val requestUrl: String?) : PaidEvent()

    data class LikelihoodScoringEvent(val segments: List<String>) : PaidEvent()

    /**
     * The template may be null, so consumers must handle a show event without one.
     */
    data class ShowOfferEvent(val showTemplate: ComposerResult.ShowTemplate?) : PaidEvent()

    data class ShowMetricLimitEvent(val meter: Meter) : PaidEvent()
}

/*
 * Holds the activity and URL for a subscription request; the activity is a nullable var that can
 * be replaced.
 */
package pl.lordator.android.lib.paywall.subscription.play.data

import android.app.Activity

data class SubscriptionRequest(
    var activity: Activity?,
    val url: String
)

/*
 * Pairs a nullable, reassignable Activity with the url of a subscription purchase.
 */
package pl.lordator.android.lib.paywall.subscription

import android.app.Activity

data class SubscriptionRequest(var activity: Activity?, val url: String)

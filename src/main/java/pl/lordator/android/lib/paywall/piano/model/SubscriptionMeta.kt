/*
 * Mutable details of an active subscription: resource, expiry, name and optional user.
 */
package pl.lordator.android.lib.paywall.piano.model

import java.util.Date

data class SubscriptionMeta(
  var resourceId: String? = null,
  var validTo: Date? = null,
  var name: String? = null,
  var subscriptionUser: SubscriptionUser? = null
)

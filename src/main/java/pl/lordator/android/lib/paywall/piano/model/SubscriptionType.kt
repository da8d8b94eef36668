/*
 * Subscription origin: in-app purchase with an optional SKU, or external.
 */
package pl.lordator.android.lib.paywall.piano.model

sealed class SubscriptionType {

  data class IN_APP(val sku: String? = null) : SubscriptionType()

  object EXTERNAL : SubscriptionType()
}

/*
 * User data attached to a subscription, holding only an optional email.
 */
package pl.lordator.android.lib.paywall.piano.model

data class SubscriptionUser(val email: String? = null)

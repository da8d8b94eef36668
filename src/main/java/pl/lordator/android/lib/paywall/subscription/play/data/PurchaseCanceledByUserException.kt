/*
 * Signals a purchase flow that the user canceled, as distinct from other billing failures.
 */
package pl.lordator.android.lib.paywall.subscription.play.data

class PurchaseCanceledByUserException : Exception()

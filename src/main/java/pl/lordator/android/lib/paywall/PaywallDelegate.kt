package pl.lordator.android.lib.paywall

/**
 * Handed to the composer manager through [Paywall.setPaywallDelegate]; the app side of what the paywall
 * templates ask for.
 */
interface PaywallDelegate

/*
 * Declares login state, user identity and per-resource subscription checks.
 */
package pl.lordator.android.lib.paywall.account

interface PaywallAccount {
    fun isLogged(): Boolean

    val email : String?

    val userId : Long?

    fun isSubscriptionValid(pianoResourceId: String): Boolean
}

/*
 * Describes the user account the paywall reads, with a validity check for each resource id.
 */
package pl.lordator.android.lib.paywall

interface PaywallAccount {
    val isLogged: Boolean
    val accessToken: String?
    val email: String?
    val userId: Long
    val clientId: String
    fun isSubscriptionValid(pianoResourceId: String): Boolean
}

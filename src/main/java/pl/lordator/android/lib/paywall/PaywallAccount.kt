package pl.lordator.android.lib.paywall

interface PaywallAccount {
    /**
     * Callers check this first; getAccessToken and getEmail may return null.
     */
    fun isLogged(): Boolean
    fun getAccessToken(): String?
    fun getEmail(): String?
    fun getUserId(): Long
    fun getClientId(): String
    fun isSubscriptionValid(pianoResourceId: String): Boolean
}

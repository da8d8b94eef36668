/*
 * Read-only session fields whose defaults describe a user who is not logged in.
 */
package pl.lordator.android.lib.apptemplate.internal.account

interface AccountServiceData {
    val isLogged: Boolean get() = false
    val clientId: String get() = ""
    val accessToken: String? get() = null
    val userId: Long get() = 0
    val email: String? get() = null
}

/*
 * Login parameters that default to the password grant with remember_me set to 1.
 */
package pl.lordator.android.lib.onetkonto.network.request

internal data class LoginRequestParams(
    val login: String,
    val password: String,
    val portal_id: Int,
    val client_id: String,
    val grant_type: String = "password",
    val remember_me: Int = 1
)

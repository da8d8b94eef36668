/*
 * Logout params with snake_case keys; token_type is MASTER_TOKEN unless a caller overrides it.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class LogoutRequestParams(
    val portal_id: Int,
    val client_id: String,
    val token_type: String = "MASTER_TOKEN"
)

/*
 * Carries get_profile params for ProfileRequest under snake_case property names.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class ProfileRequestParams(
    val portal_id: Int,
    val client_id: String
)

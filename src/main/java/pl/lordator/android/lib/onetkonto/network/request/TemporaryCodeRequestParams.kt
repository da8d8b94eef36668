package pl.lordator.android.lib.onetkonto.network.request

/**
 * Params of the generate_temporary_code_for_new_session call.
 */
data class TemporaryCodeRequestParams(
    val client_id: String,
    val client_secret: String,
    val refresh_token: String,
    val refresh_token_client_id: String,
    val new_session_client_id: String
)

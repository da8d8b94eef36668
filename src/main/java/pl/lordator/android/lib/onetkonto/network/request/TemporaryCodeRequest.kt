/*
 * Builds a JSON-RPC 2.0 generate_temporary_code_for_new_session request whose params copy five
 * transient credential fields at construction.
 */
package pl.lordator.android.lib.onetkonto.network.request

import java.util.Date

/**
 * Because params is evaluated once, copy() with new credentials keeps the old params unless params
 * is passed too.
 */
data class TemporaryCodeRequest(
    @Transient val clientId: String = "",
    @Transient val clientSecret: String = "",
    @Transient val refreshToken: String = "",
    @Transient val refreshTokenClientId: String = "",
    @Transient val newSessionClientId: String = "YOUR_NEW_SESSION_CLIENT_ID",
    val method: String = "generate_temporary_code_for_new_session",
    val params: TemporaryCodeRequestParams = TemporaryCodeRequestParams(
        clientId,
        clientSecret,
        refreshToken,
        refreshTokenClientId,
        newSessionClientId
    ),
    var id: Long = Date().time,
    var jsonrpc: String = "2.0"
)

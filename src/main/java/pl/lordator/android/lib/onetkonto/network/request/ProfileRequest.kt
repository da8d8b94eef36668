/*
 * Builds a JSON-RPC 2.0 get_profile request with a timestamp id.
 */
package pl.lordator.android.lib.onetkonto.network.request

import java.util.Date

/**
 * The transient portalId and clientId are only copied into params.
 */
data class ProfileRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    val method: String = "get_profile",
    val params: ProfileRequestParams = ProfileRequestParams(
        portalId,
        clientId
    ),
    var id: Long = Date().time,
    var jsonrpc: String = "2.0"
)

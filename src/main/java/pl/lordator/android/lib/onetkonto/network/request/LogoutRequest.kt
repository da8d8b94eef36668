/*
 * Builds the logout call; the transient portalId and clientId only seed the default
 * LogoutRequestParams passed as params.
 */
package pl.lordator.android.lib.onetkonto.network.request

import kotlin.jvm.Transient

data class LogoutRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    override val method: String = "logout",
    override val params: LogoutRequestParams = LogoutRequestParams(portalId, clientId)
) : JsonRpcRequest()

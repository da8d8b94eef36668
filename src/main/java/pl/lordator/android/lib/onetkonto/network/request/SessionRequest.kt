/*
 * Builds the access_token_refresh call; the transient portal, client and nullable secret values
 * exist only to fill the default SessionRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

import kotlin.jvm.Transient

data class SessionRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    @Transient val clientSecret: String? = "",
    override val method: String = "access_token_refresh",
    override val params: SessionRequestParams = SessionRequestParams(portalId, clientId, clientSecret)
) : JsonRpcRequest()

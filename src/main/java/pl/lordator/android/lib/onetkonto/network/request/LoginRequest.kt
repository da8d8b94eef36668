/*
 * Builds the login_application JSON-RPC call from credentials, portal and client.
 */
package pl.lordator.android.lib.onetkonto.network.request

/**
 * Transient inputs stay out of the serialized body, and params defaults to a LoginRequestParams
 * built from them.
 */
internal data class LoginRequest(
    @Transient val login: String = "",
    @Transient val password: String = "",
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    override val method: String = "login_application",
    override val params: LoginRequestParams = LoginRequestParams(login, password, portalId, clientId)
): JsonRpcRequest()

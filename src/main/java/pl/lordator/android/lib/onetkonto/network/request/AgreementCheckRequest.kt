/*
 * Builds the JSON-RPC call that checks whether a service is assigned to a user.
 */
package pl.lordator.android.lib.onetkonto.network.request

/**
 * The four transient inputs are skipped by serializers that honor that modifier; params is built
 * from them unless a caller passes it directly.
 */
internal data class AgreementCheckRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    @Transient val serviceId: String = "",
    @Transient val token: String = "",
    override val method: String = "check_if_service_is_assign_to_user",
    override val params: AgreementCheckParams = AgreementCheckParams(portalId, clientId, serviceId, token)
): JsonRpcRequest()

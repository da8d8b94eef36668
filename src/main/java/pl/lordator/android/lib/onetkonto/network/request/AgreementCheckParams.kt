/*
 * Carries the portal, client, service and token for a service-assignment check.
 */
package pl.lordator.android.lib.onetkonto.network.request

internal data class AgreementCheckParams(val portal_id: Int, val client_id: String, val service_id: String, val token: String)

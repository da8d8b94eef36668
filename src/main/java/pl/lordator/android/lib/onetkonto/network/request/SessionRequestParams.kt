/*
 * Refresh params where the transient clientId is copied once, at construction, into both client_id
 * and master_app_id, which can then change independently.
 */
package pl.lordator.android.lib.onetkonto.network.request

import kotlin.jvm.Transient

data class SessionRequestParams(
    val portal_id: Int,
    @Transient val clientId: String = "",
    val client_secret: String? = ""
) {
    var client_id: String = clientId
    var master_app_id: String = clientId
}

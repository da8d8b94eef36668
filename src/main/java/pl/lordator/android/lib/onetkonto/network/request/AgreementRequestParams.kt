/*
 * Holds the portal id, agreement type and value type for an agreement request.
 */
package pl.lordator.android.lib.onetkonto.network.request

internal data class AgreementRequestParams(val portal_id: Int, val agree_type: Int? = 0, val value_type: String)

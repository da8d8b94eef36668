/*
 * JSON-RPC error with a numeric code, optional message and free-form extra data.
 */
package com.evrolio.player.internal.data

internal data class JsonRpcError(
    val code: Int,
    val message: String?,
    val data: Any?
)

/*
 * JSON-RPC call whose version defaults to 2.0, with string-only named parameters.
 */
package com.evrolio.player.internal.data

internal data class JsonRpcRequest(
    val jsonrpc: String = "2.0",
    val id: String,
    val method: String,
    val params: Map<String, String>
)

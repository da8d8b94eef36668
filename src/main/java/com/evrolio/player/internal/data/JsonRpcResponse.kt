/*
 * Holds a JSON-RPC reply's raw result element and its error, each nullable.
 */
package com.evrolio.player.internal.data

import com.google.gson.JsonElement

internal data class JsonRpcResponse(
    val result: JsonElement?,
    val error: JsonRpcError?
)

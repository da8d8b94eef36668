package com.evrolio.player.internal.data

import com.google.gson.o

/**
 * Response holding either a result or an error; error is null on success.
 */
internal data class JsonRpcResponse(
    val result: o,
    val error: JsonRpcError?
)

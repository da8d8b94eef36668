/*
 * Retrofit declaration that posts a JSON-RPC request body to the base URL root and returns a
 * deferred call.
 */
package com.evrolio.player.internal.network

import com.evrolio.player.internal.data.JsonRpcRequest
import com.evrolio.player.internal.data.JsonRpcResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VideoApi {
    @POST("/")
    fun callMethod(@Body request: JsonRpcRequest): Call<JsonRpcResponse>
}

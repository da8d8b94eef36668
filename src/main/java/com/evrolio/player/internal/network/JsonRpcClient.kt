/*
 * Sends JSON-RPC requests through Retrofit and OkHttp and reports each call as a cold flow of
 * outcomes. callMethod wraps the method and params in a request and posts it through VideoApi,
 * with headers added by the interceptor. It then hands any response to handleCallResponse, which
 * turns it into an ApiError or into a Success holding the result parsed by Gson into the caller's
 * class. Each collection emits Loading first, then exactly one final outcome.
 */
package com.evrolio.player.internal.network

import com.google.gson.Gson
import com.evrolio.logger.RingLogger
import com.evrolio.player.PLAYER_LOG_CATEGORY
import com.evrolio.player.internal.data.JsonRpcRequest
import com.evrolio.player.internal.data.JsonRpcResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class JsonRpcClient {
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor())
        .build()

    /**
     * baseUrl is read once, when the client is built, so it must be set before the client is
     * constructed.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build()

    private val videoApi: VideoApi = retrofit.create(VideoApi::class.java)
    private val gson = Gson()

    suspend fun <T> callMethod(
        requestId: String,
        method: String,
        params: Map<String, String>,
        resultType: Class<T>
    ): Flow<ApiResult<T>> = flow {
        emit(Loading())
        val request = JsonRpcRequest(
            id = requestId,
            method = method,
            params = params
        )
        // execute() blocks the collecting thread. Any exception it throws, such as a network
        // failure, becomes a null response and an ApiError with no message.
        val response = runCatching { videoApi.callMethod(request).execute() }.getOrNull()
        if (response == null) {
            emit(ApiError())
        } else {
            RingLogger.info(
                "Method: $method with params: $params. Response: $response",
                PLAYER_LOG_CATEGORY
            )
            handleCallResponse(this, response, resultType)
        }
    }

    private suspend fun <T> handleCallResponse(
        collector: FlowCollector<ApiResult<T>>,
        response: Response<JsonRpcResponse>,
        resultType: Class<T>
    ) {
        // For a non-2xx status, the error body text goes into the message. For example, a 500 with
        // the body "oops" gives "Response error oops".
        if (!response.isSuccessful) {
            val errorMessage = "Response error ${response.errorBody()?.string()}"
            collector.emit(ApiError(message = errorMessage))
            return
        }

        val body = response.body()?.result
        if (body != null) {
            // A Gson exception ends the call with an ApiError, and the non-local return skips the
            // Success emission.
            val parsed = runCatching { gson.fromJson(body, resultType) }.getOrElse {
                collector.emit(ApiError(message = "Response result could not be parsed"))
                return
            }
            collector.emit(
                Success(
                    parsed
                )
            )
        } else {
            collector.emit(ApiError(message = "Response body is null"))
        }
    }

    companion object {
        /** Host of the video JSON-RPC API: the local stub server. */
        var baseUrl: String = "http://localhost:8080"
    }

    /**
     * Adds content-type and user-agent headers to every outgoing request before passing it down
     * the chain.
     */
    class AuthHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder().addHeader(
                "content-type",
                "application/x-www-form-urlencode"
            ).addHeader(
                "user-agent",
                "Mozilla/5.0 iPhone; CPU iPhone OS 16_4_1 like Mac OS X; Mobile " +
                        "AcmeMedia AcmeMediaPlayer/1.0.0"
            )
            return chain.proceed(requestBuilder.build())
        }
    }
}

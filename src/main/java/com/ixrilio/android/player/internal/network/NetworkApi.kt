/*
 * Wraps the player's HTTP endpoints as suspend functions that all share one mutable base host.
 * Each function switches to the IO dispatcher, builds a call through HttpRequests, and enqueues it
 * through FirebasePerfOkHttpClient. It then suspends until the OkHttp callback resumes the
 * coroutine with a result or an exception. Transport failures always surface as the IOException
 * thrown to the caller, while HTTP status codes are mapped by each endpoint to a value, a boolean
 * or an exception. Changing baseUrl affects every later request, because each URL is built from it
 * at call time.
 */
package com.ixrilio.android.player.internal.network

import app.analytics.event.AnalyticEvent
import app.auth.ServerOffset
import app.auth.TokenValidationRequest
import app.media.AppLogger
import app.analytics2.LegacyAnalyticsEvent
import com.ixrilio.android.player.exception.IxrilioConfigException
import com.ixrilio.android.player.internal.network.model.Config2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixrilio.android.player.internal.network.gson.GsonHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.analytics3.AnalyticsEventsRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal object NetworkApi {

    /** Host of the player's config, token, tracking and health services: the local stub server. */
    var baseUrl: String = "http://localhost:8080"

    /**
     * Computed on each read, so it follows later changes to baseUrl.
     */
    private val healthEventsUrl: String
        get() = "$baseUrl/v1/health/events"

    /**
     * Resolves with the parsed Config2, or throws the transport error, a parse error, or
     * IxrilioConfigException on a non-2xx status.
     */
    suspend fun fetchEmbedConfig(mediaId: String, playerId: String): Config2 {
        val finalUrl = "$baseUrl/android/v1.0/$playerId/$mediaId"
        AppLogger.verbose(
            tag = NetworkApi::class.java.simpleName,
            message = "Url: $finalUrl"
        )
        return withContext(Dispatchers.IO) {
            // suspendCoroutine bridges the callback API: the coroutine stays suspended until
            // onFailure or onResponse resumes the continuation.
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildGetCall(url = finalUrl),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only a 2xx status leads to parsing; any other status ends in
                            // IxrilioConfigException without the body being read.
                            if (response.isSuccessful) {
                                try {
                                    // A parse error from GsonHelper is caught and passed to the
                                    // caller through the continuation, rather than being lost on
                                    // OkHttp's callback thread.
                                    val json = response.body?.string()
                                    val config = GsonHelper.fromJsonString(json, Config2::class.java)
                                    continuation.resume(config)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                }
                            } else {
                                continuation.resumeWithException(IxrilioConfigException("Failed to fetch config."))
                            }
                        }
                    }
                )
            }
        }
    }

    suspend fun validateToken(tokenId: String): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildPostCall(
                        url = "$baseUrl/in",
                        body = TokenValidationRequest(tokenId = tokenId)
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only 403 means the token is rejected; every other status, including
                            // 5xx, counts as valid, and only a transport failure throws.
                            if (response.code == 403) {
                                continuation.resume(false)
                            } else {
                                continuation.resume(true)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Posts a batch of analytics events, wrapped in AnalyticsEventsRequest, to the health events
     * endpoint.
     */
    suspend fun sendEvents(
        events: List<AnalyticEvent>
    ): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildPostCall(
                        url = healthEventsUrl,
                        body = AnalyticsEventsRequest(events = events)
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only the status code is used, so the body is closed straight away;
                            // 204 counts as success and any other status, even 200, counts as
                            // failure.
                            response.close()
                            if (response.code == 204) {
                                continuation.resume(true)
                            } else {
                                continuation.resume(false)
                            }
                        }
                    }
                )
            }
        }
    }

    suspend fun trackEvent(
        event: LegacyAnalyticsEvent
    ): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val urlTemplate = "$baseUrl/#VIDEO_TYPE/#SITEGROUP_ID/#EVENT_NAME"
                val finalUrl = urlTemplate
                    .replace("#VIDEO_TYPE", event.videoType ?: "")
                    .replace("#SITEGROUP_ID", event.sitegroupId ?: "")
                    .replace("#EVENT_NAME", event.name)
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildPostCall(
                        url = finalUrl,
                        body = event
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                            // Any HTTP response returns true whatever its status; only a transport
                            // failure throws.
                            continuation.resume(true)
                        }
                    }
                )
            }
        }
    }

    /**
     * Resolves to device time minus server time, in milliseconds.
     */
    suspend fun fetchServerTimeOffset(): Long {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildGetCall(
                        url = "$baseUrl/web/public/countdown/time.json"
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only exactly 200 is parsed; any other status yields an offset of 0,
                            // the same result as perfectly synced clocks.
                            if (response.code == 200) {
                                try {
                                val json = response.body?.string()
                                val serverOffset =
                                    GsonHelper.fromJsonString(json, ServerOffset::class.java)
                                val clientDeviceTime = System.currentTimeMillis()
                                val serverTime = serverOffset.utcMillis
                                // Positive when the device clock is ahead; for example, a device
                                // time of 1,000,500 ms and a server time of 1,000,000 ms give 500.
                                var timeOffset = clientDeviceTime - serverTime
                                // A cached response is older by its Age (in seconds); take that out of the offset.
                                val ageValue: String? = response.headers["Age"]
                                if (ageValue != null) {
                                    // A non-numeric Age is ignored; an Age of 2 turns the 500
                                    // above into 500 - 2000 = -1500.
                                    val age = ageValue.toLongOrNull()
                                    if (age != null) {
                                        timeOffset -= age * 1000
                                    }
                                }
                                continuation.resume(timeOffset)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                }
                            } else {
                                continuation.resume(0L)
                            }
                        }
                    }
                )
            }
        }
    }

}

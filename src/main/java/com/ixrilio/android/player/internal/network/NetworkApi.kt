package com.ixrilio.android.player.internal.network

import app.analytics.event.AnalyticEvent
import app.auth.ServerOffset
import app.auth.TokenValidationRequest
import app.media.AppLogger
import tracking.AnalyticsEvent
import com.ixrilio.android.player.exception.IxrilioConfigException
import com.ixrilio.android.player.internal.network.model.EmbedConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.json.GsonHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import health.EventBatch
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal object NetworkApi {

    private val healthEventsUrl = "https://ihi.ixrilio.com/v1/health/events"

    suspend fun fetchEmbedConfig(mediaId: String, playerId: String): EmbedConfig {
        val finalUrl = "https://embed.ixrilio.com/android/v1.0/$playerId/$mediaId"
        AppLogger.verbose(
            tag = NetworkApi::class.java.simpleName,
            message = "Url: $finalUrl"
        )
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildGetCall(url = finalUrl),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                try {
                                    val json = response.body?.string()
                                    val config = GsonHelper.fromJsonString(json, EmbedConfig::class.java)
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
                        url = "https://pmi.ixrilio.com/in",
                        body = TokenValidationRequest(tokenId = tokenId)
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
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

    suspend fun sendEvents(
        events: List<AnalyticEvent>
    ): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildPostCall(
                        url = healthEventsUrl,
                        body = EventBatch(events = events)
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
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
        event: AnalyticsEvent
    ): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val urlTemplate = "https://ptm.ixrilio.com/#VIDEO_TYPE/#SITEGROUP_ID/#EVENT_NAME"
                val finalUrl = urlTemplate
                    .replace("#VIDEO_TYPE", event.videoType ?: "")
                    .replace("#SITEGROUP_ID", event.siteGroupId ?: "")
                    .replace("#EVENT_NAME", event.eventName)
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
                            continuation.resume(true)
                        }
                    }
                )
            }
        }
    }

    suspend fun fetchServerTimeOffset(): Long {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    HttpRequests.buildGetCall(
                        url = "https://ljsp.lwcdn.com/web/public/countdown/time.json"
                    ),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.code == 200) {
                                val json = response.body?.string()
                                val serverOffset =
                                    GsonHelper.fromJsonString(json, ServerOffset::class.java)
                                val clientDeviceTime = System.currentTimeMillis()
                                val serverTime = serverOffset.utcMillis
                                var timeOffset = clientDeviceTime - serverTime
                                // A cached response is older by its Age (in seconds); take that out of the offset.
                                val ageValue: String? = response.headers["Age"]
                                if (ageValue != null) {
                                    val age = ageValue.toLongOrNull()
                                    if (age != null) {
                                        timeOffset -= age * 1000
                                    }
                                }
                                continuation.resume(timeOffset)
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

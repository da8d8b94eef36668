package com.evrolio.tracking.internal

import com.evrolio.tracking.EvroLioTracking
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Posts events as JSON to the collector's events endpoint, off the calling thread. A failed send
 * is logged and the event is lost.
 */
internal class EventSender(collectorUrl: String, private val apiKey: String) {

    private val eventsUrl = collectorUrl.trimEnd('/') + "/events"
    private val client = OkHttpClient()

    fun send(event: Event, state: Map<String, Any?>) {
        val body = JSONObject()
            .put("name", event.name)
            .put("timestamp", System.currentTimeMillis())
            .put("state", toJson(state))
            .put("parameters", toJson(event.parameters))
        val request = Request.Builder()
            .url(eventsUrl)
            .header("X-Api-Key", apiKey)
            .post(body.toString().toRequestBody(JSON))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                EvroLioTracking.logError("Event ${event.name} not sent: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        EvroLioTracking.logError("Event ${event.name} rejected: HTTP ${it.code}")
                    }
                }
            }
        })
    }

    /** Data classes are written field by field. */
    private fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean -> value
        is Enum<*> -> value.name
        is URL -> value.toString()
        is Map<*, *> -> JSONObject().apply { value.forEach { (k, v) -> put(k.toString(), toJson(v)) } }
        is Iterable<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
        else -> JSONObject().apply {
            value.javaClass.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) }
                .forEach {
                    it.isAccessible = true
                    put(it.name, toJson(it.get(value)))
                }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

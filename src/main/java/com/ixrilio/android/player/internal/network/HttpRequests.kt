/*
 * Builds unexecuted OkHttp calls on one shared client: GETs with optional query parameters, and
 * POSTs whose body is the given object serialized to JSON by GsonHelper. Both kinds go through a
 * common builder that appends the query string and adds a JSON Content-Type header.
 */
package com.ixrilio.android.player.internal.network

import com.ixrilio.android.player.internal.network.gson.GsonHelper
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object HttpRequests {

    val client = OkHttpClient.Builder().build()

    fun buildGetCall(url: String, queryParams: Map<String, String>? = null): Call {
        val request = buildRequestBuilder(url, queryParams)
            .get()
            .build()

        return client.newCall(request)
    }

    fun buildPostCall(url: String, body: Any): Call {
        val request = buildRequestBuilder(url)
            .post(GsonHelper.toJsonString(body).toRequestBody("application/json".toMediaTypeOrNull()))
            .build()

        return client.newCall(request)
    }

    private fun buildRequestBuilder(url: String, queryParams: Map<String, String>? = null): Request.Builder {
        return Request.Builder()
            .url(appendQueryParams(url, queryParams))
            .addHeader("Content-Type", "application/json")
    }

    private fun appendQueryParams(url: String, queryParams: Map<String, String>?): String {
        var builder = url

        // A null or empty map leaves the URL unchanged; otherwise the first key gets "?" and later
        // keys get "&", so {a=1, b=2} on "u" gives "u?a=1&b=2".
        queryParams?.keys?.forEachIndexed { index, key ->
            builder = if (index == 0) {
                "$builder?"
            } else {
                "$builder&"
            }
            builder += "$key=${queryParams[key]}"
        }

        return builder
    }
}

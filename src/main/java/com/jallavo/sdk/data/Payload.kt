/*
 * Holds the button, campaign and subscriber for one event, plus a timestamp that defaults to the
 * current epoch milliseconds when not given.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "button") val button: Int,
    @Json(name = "campaign") val campaign: String,
    @Json(name = "subscriber") val subscriber: String,
    @Json(name = "timestamp") val timestamp: Long = System.currentTimeMillis()
) : Serializable

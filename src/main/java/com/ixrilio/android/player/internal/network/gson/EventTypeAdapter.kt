/*
 * Serializes and parses analytics events through a Gson type adapter that chooses the concrete
 * class itself. Writing checks the runtime class of the event and hands it to the shared
 * GsonHelper stream writer as AdAnalyticsEvent or PlayerEvent. Reading first buffers the whole
 * object as a JsonObject, reads its "type" string, and then reparses that object's text as
 * PlayerEvent for "player" or AdAnalyticsEvent for "ads".
 */
package com.ixrilio.android.player.internal.network.gson

import app.analytics.event.AnalyticEvent
import player.event.AdAnalyticsEvent
import player.event.PlayerEvent
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ixrilio.android.player.internal.network.gson.GsonHelper

internal class EventTypeAdapter : TypeAdapter<AnalyticEvent>() {

    fun writeEvent(out: JsonWriter, value: AnalyticEvent) {
        if (value is AdAnalyticsEvent) {
            GsonHelper.instance.toJsonStream(value, AdAnalyticsEvent::class, out)
        } else if (value is PlayerEvent) {
            GsonHelper.instance.toJsonStream(value, PlayerEvent::class, out)
        }
    }

    override fun write(out: JsonWriter, value: AnalyticEvent) {
        writeEvent(out, value)
    }

    override fun read(`in`: JsonReader): AnalyticEvent? {
        // The whole event object is consumed into a JSON object first, so its "type" field can be
        // checked before the concrete class is chosen.
        val map = GsonHelper.instance.fromJson<JsonObject>(`in`, JsonObject::class.java)
        return when (map?.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
            "player" -> GsonHelper.instance.fromJsonString(map.toString(), PlayerEvent::class.java)
            "ads" -> GsonHelper.instance.fromJsonString(map.toString(), AdAnalyticsEvent::class.java)
            else -> {
                // A missing "type", a non-string one, any other value, or a JSON null input all
                // end up here: the error is reported and the event comes back as null instead of
                // throwing.
                AnalyticsService.reportError(Exception("Unknown event type: $map[\"type\"]"))
                null
            }
        }
    }
}

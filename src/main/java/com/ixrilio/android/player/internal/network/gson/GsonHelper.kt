package com.ixrilio.android.player.internal.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ixrilio.android.player.internal.network.model.Source
import kotlin.reflect.KClass

/**
 * The SDK's single Gson, reading a config's src field through SourceJsonDeserializer.
 */
internal object GsonHelper {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Source::class.java, SourceJsonDeserializer())
        .create()

    val instance: GsonHelper
        get() = this

    fun toJson(value: Any?): String = gson.toJson(value)

    fun toJsonString(value: Any): String = gson.toJson(value)

    fun <T> fromJsonString(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    fun <T : Any> toJsonStream(value: T, type: KClass<T>, out: JsonWriter) {
        gson.toJson(value, type.java, out)
    }

    fun <T> fromJsonToken(reader: JsonReader, token: TypeToken<T>): T = gson.fromJson(reader, token.type)

    fun <T> fromJson(reader: JsonReader, type: Class<T>): T = gson.fromJson(reader, type)
}

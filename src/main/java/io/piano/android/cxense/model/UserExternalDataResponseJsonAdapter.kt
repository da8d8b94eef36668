/*
 * Reads and writes a UserExternalDataResponse as a JSON object whose only known key, data, holds a
 * list of UserExternalData that a delegate adapter from Moshi decodes. fromJson walks every key,
 * skips unknown ones, and collects null errors so it can throw them together once the object ends.
 * A bitmask records whether data appeared, so the no-argument constructor can supply its default
 * when it did not. toJson always writes data, even for an empty list.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserExternalDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExternalDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfNullableEAdapter: JsonAdapter<List<UserExternalData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserExternalData::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("UserExternalDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserExternalDataResponse? {
        var errors: Set<String?> = emptySet()
        var items: List<UserExternalData>? = null
        // Bit 0 stays set while data is absent; -1 becomes -2 (1.inv()) once the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("items", "data", reader).message
                    } else {
                        items = result
                    }
                    // The property was present, so its default value is not used.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors are thrown only after endObject, so the whole object has been consumed first; an
        // explicit null for data ends up here, so items is non-null below.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return when (mask0) {
            1.inv() -> UserExternalDataResponse(
                items = items!!
            )
            else -> UserExternalDataResponse()
        }
    }

    override fun toJson(writer: JsonWriter, value: UserExternalDataResponse?) {
        // Null values are rejected here rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfNullableEAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}

/*
 * Reads and writes a UserExternalTypedDataResponse as a JSON object with one known key, data,
 * whose list of UserExternalTypedData a delegate adapter from Moshi handles. fromJson skips
 * unknown keys and throws on an explicit null for data. It uses a bitmask to choose between
 * passing the parsed list and the constructor default of an empty list. toJson writes data even
 * when the list is empty.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserExternalTypedDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExternalTypedDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfNullableEAdapter: JsonAdapter<List<UserExternalTypedData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserExternalTypedData::class.java), emptySet(), "items")

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("UserExternalTypedDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserExternalTypedDataResponse? {
        var errors: Set<String?> = emptySet()
        var items: List<UserExternalTypedData>? = null
        // All bits start set; reading data clears bit 0, giving 1.inv() = -2.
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
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -2 means data was present and non-null, since a null already threw; any other mask means
        // data was absent, so items becomes emptyList(). Example: {} leaves -1 and yields an empty
        // list.
        return when (mask0) {
            1.inv() -> UserExternalTypedDataResponse(
                items = items!!
            )
            else -> UserExternalTypedDataResponse()
        }
    }

    override fun toJson(writer: JsonWriter, value: UserExternalTypedDataResponse?) {
        // Callers must wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfNullableEAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}

/*
 * Converts a UserExternalTypedData to and from a JSON object with keys type, id and profile, where
 * type and id share one String adapter and profile is a list of ExternalTypedItem. fromJson reads
 * keys in any order and keeps the values in local variables. It gathers every null or missing
 * field into one set of messages, which it throws as a single JsonDataException after the object
 * is closed. The three values reach the constructor only when no errors remain. toJson writes all
 * three keys in fixed order and rejects a null value.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserExternalTypedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExternalTypedData>() {
    /**
     * selectName returns the index of a matched key here (0 type, 1 id, 2 profile) or -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "profile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val listOfNullableEAdapter: JsonAdapter<List<ExternalTypedItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExternalTypedItem::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("UserExternalTypedData").append(')') }

    override fun fromJson(reader: JsonReader): UserExternalTypedData? {
        // A Set drops repeated messages; for {"type":"t","id":null} it ends with one
        // unexpected-null message for id and one missing-property message for profile.
        var errors: Set<String?> = emptySet()
        var type: String? = null
        var id: String? = null
        var items: List<ExternalTypedItem>? = null
        var invalidType = false
        var invalidId = false
        var invalidItems = false
        reader.beginObject()
        // If a key repeats, a later non-null value overwrites the earlier one, but an error from
        // an earlier null is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        invalidType = true
                    } else {
                        type = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        invalidId = true
                    } else {
                        id = result
                    }
                }
                2 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("items", "profile", reader).message
                        invalidItems = true
                    } else {
                        items = result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property that was present but null is already reported, so it is not reported as missing.
        if (!invalidType && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!invalidId && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!invalidItems && items == null) {
            errors = errors + Util.missingProperty("items", "profile", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! assertions cannot fail here, since each null field added an error and the throw
        // above ran.
        return UserExternalTypedData(
            type = type!!,
            id = id!!,
            items = items!!
        )
    }

    override fun toJson(writer: JsonWriter, value: UserExternalTypedData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // type and id are read from the UserIdentity superclass.
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("profile")
        listOfNullableEAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}

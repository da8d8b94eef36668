/*
 * Converts a SetResponseVariable to and from a JSON object with one field, responseVariables,
 * which is a map from string keys to values of any type. Parsing of the map is handed to a Moshi
 * adapter built for Map<String, Any>. fromJson reads the object and skips any other name with its
 * value. It gathers problems in a set and throws them as one JsonDataException with
 * newline-separated messages before constructing the result. toJson refuses a null value and
 * writes the map under the same field name.
 */
package io.piano.android.composer.model.events

import jsonutil.MessageFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class SetResponseVariableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetResponseVariable>() {
    /**
     * Only one name is listed, so selectName yields 0 for responseVariables and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseVariables")

    @Suppress("DEPRECATION")
    private val responseVariablesAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "responseVariables")

    override fun fromJson(reader: JsonReader): SetResponseVariable {
        var responseVariables: Map<String, Any>? = null
        var exception: MutableSet<String> = mutableSetOf()
        var responseVariablesSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseVariables = responseVariablesAdapter.fromJson(reader)
                    if (responseVariables == null) {
                        exception = MessageFormatter.unexpectedNull(
                            "responseVariables", "responseVariables",
                            reader, exception
                        )
                        // Flags the present-but-null case so the absence check after the loop
                        // skips it: {"responseVariables":null} goes through unexpectedNull only,
                        // while {} goes through missingProperty only.
                        responseVariablesSet = true
                    }
                }
                -1 -> {
                    // An unknown key is dropped, name then value, so extra fields in the input
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (responseVariables == null && !responseVariablesSet) {
            exception = MessageFormatter.missingProperty("responseVariables", "responseVariables", reader, exception)
        }

        if (exception.isNotEmpty()) {
            throw JsonDataException(exception.joinToString("\n"))
        }

        // This is reached only when the collected set is empty, and the !! rests on the checks
        // above having thrown for a null map.
        return SetResponseVariable(responseVariables = responseVariables!!)
    }

    override fun toJson(writer: JsonWriter, value: SetResponseVariable?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("responseVariables")
        responseVariablesAdapter.toJson(writer, value.responseVariables)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetResponseVariable)"

}

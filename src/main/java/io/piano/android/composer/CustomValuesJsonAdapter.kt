/*
 * A Moshi @ToJson adapter that writes a map of string lists as one JSON object. Entries whose list
 * is null are left out, and each other list is written by writeValues. A null map fails at
 * requireNotNull with IllegalArgumentException.
 */
package io.piano.android.composer

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

internal object CustomValuesJsonAdapter {

    @Throws(IOException::class)
    private fun JsonWriter.writeValues(values: List<String>) {
        // A list of zero or one item is written as a plain value, so ["a"] becomes "a" and []
        // becomes null. ["a","b"] is written as an array.
        if (values.size < 2) {
            value(values.firstOrNull())
        } else {
            beginArray().run {
                for (item in values) {
                    value(item)
                }
                endArray()
            }
        }
    }

    @ToJson
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: Map<String, List<String>?>?): Unit = requireNotNull(value).run {
        with(writer) {
            beginObject().run {
                filterValues { it != null }
                    .forEach { (key, values) ->
                        name(key)
                        // The non-null assertion holds because filterValues removed the null
                        // entries.
                        writeValues(values!!)
                    }
                endObject()
            }
        }
    }
}

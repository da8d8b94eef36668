/*
 * Reads and writes a UserSegmentsInfo as a JSON object with the fields segments and expiresAt, and
 * hands each value to an adapter built from the Moshi instance. fromJson walks the object once and
 * matches names by their position in options. It collects problems in a set, then throws a single
 * JsonDataException that joins them with newlines before the object is built. Unknown names are
 * skipped. toJson rejects a null value and writes both fields in a fixed order.
 */
package io.piano.android.composer.model

import jsonutil.MessageFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import kotlin.KotlinNullPointerException

@Suppress("DEPRECATION")
internal class UserSegmentsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSegmentsInfo>() {
    /**
     * The indexes here must match the when branches in fromJson: 0 is segments and 1 is expiresAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segments", "expiresAt")

    private val segmentsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "segments"
    )

    private val expiresAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "expiresAt"
    )

    override fun fromJson(reader: JsonReader): UserSegmentsInfo {
        var segments: List<String>? = null
        var expiresAt: Date? = null
        // Gathers problem messages so that every issue found in one pass is reported together
        // instead of stopping at the first.
        var exception: MutableSet<String> = mutableSetOf()
        var segmentsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    segments = segmentsAdapter.fromJson(reader)
                    if (segments == null) {
                        exception = MessageFormatter.unexpectedNull(
                            "segments", "segments",
                            reader, exception
                        )
                        // Records that segments was present but null, so the absence check after
                        // the loop does not also fire for it.
                        segmentsSet = true
                    }
                }
                // expiresAt has no null or presence check, so a null or absent value simply stays
                // null.
                1 -> expiresAt = expiresAtAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown name is dropped together with its value, so extra fields never
                    // fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (segments == null && !segmentsSet) {
            exception = MessageFormatter.missingProperty("segments", "segments", reader, exception)
        }
        if (exception.isNotEmpty()) {
            throw JsonDataException(exception.joinToString("\n"))
        }
        // The !! relies on the checks above having thrown whenever segments is still null.
        val result = UserSegmentsInfo(
            segments = segments!!,
            expiresAt = expiresAt
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: UserSegmentsInfo?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segments")
        segmentsAdapter.toJson(writer, value._segments)
        writer.name("expiresAt")
        expiresAtAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo)"
}

/*
 * Converts Payload objects to and from JSON with Moshi. fromJson requires button, campaign and
 * subscriber and throws if any is missing or null. It treats timestamp as optional: when the name
 * is absent its mask bit stays set, which sends construction through the reflective synthetic
 * constructor so Payload's default of the current time applies. The constructor handle is looked
 * up once and cached in constructorRef, and toJson writes all four fields in a fixed order.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
    /**
     * Each branch number in fromJson is a name's position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "campaign", "subscriber",
            "timestamp")

    private val buttonAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "button")

    /**
     * Shared by campaign and subscriber; a null result from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "campaign")

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payload").append(')')
    }

    public override fun fromJson(reader: JsonReader): Payload {
        // The required fields start as null so that a name never seen can be reported by
        // missingProperty after the loop.
        var button: Int? = null
        var campaign: String? = null
        var subscriber: String? = null
        // The 0L only fills the primitive long slot in the reflective call; while bit 3 is set,
        // the constructor ignores it and uses the default.
        var timestamp: Long? = 0L
        // Only bit 3, for timestamp as the fourth parameter, is ever cleared, because the other
        // three parameters have no default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    button = buttonAdapter.fromJson(reader)
                    // A present JSON null is reported as unexpectedNull, which is different from
                    // the missingProperty error thrown later for an absent name.
                    if (button == null) {
                        throw Util.unexpectedNull("button", "button",
                                reader)
                    }
                }
                1 -> {
                    campaign = stringAdapter.fromJson(reader)
                    if (campaign == null) {
                        throw Util.unexpectedNull("campaign", "campaign",
                                reader)
                    }
                }
                2 -> {
                    subscriber = stringAdapter.fromJson(reader)
                    if (subscriber == null) {
                        throw Util.unexpectedNull("subscriber",
                                "subscriber", reader)
                    }
                }
                3 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp",
                                reader)
                    }
                    // 0xfffffff7 is -9, so this clears bit 3 alone.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"button":1,"campaign":"a","subscriber":"b","timestamp":5} leaves the mask
        // at -9 and builds directly. Without timestamp the mask stays -1, and the reflective path
        // applies the default.
        if (mask0 == 0xfffffff7.toInt()) {
            return Payload(
                button = button ?: throw Util.missingProperty("button",
                        "button", reader),
                campaign = campaign ?: throw Util.missingProperty("campaign",
                        "campaign", reader),
                subscriber = subscriber ?: throw
                        Util.missingProperty("subscriber", "subscriber", reader),
                timestamp = timestamp!!)
        } else {
            // The parameter list matches the synthetic constructor: the four parameters, then the
            // int mask, then the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Payload::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, // button
                    String::class.java, // campaign
                    String::class.java, // subscriber
                    Long::class.javaPrimitiveType, // timestamp
                    Int::class.javaPrimitiveType, // mask  0
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // The required fields are checked again here because this path also needs all three,
            // so a missing one throws before construction.
            return localConstructor.newInstance(
                button ?: throw Util.missingProperty("button", "button",
                        reader),
                campaign ?: throw Util.missingProperty("campaign",
                        "campaign", reader),
                subscriber ?: throw Util.missingProperty("subscriber",
                        "subscriber", reader),
                timestamp,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Payload?) {
        // Null is refused here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // timestamp is always written, whether it came from JSON or from the default current time.
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("subscriber")
        stringAdapter.toJson(writer, value_.subscriber)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}

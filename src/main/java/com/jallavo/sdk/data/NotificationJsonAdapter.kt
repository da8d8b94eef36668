/*
 * Converts Notification objects to and from JSON objects with Moshi, using seven names. fromJson
 * reads fields in any order and skips unknown names. It records in a bit mask whether badge,
 * vibrate and priority arrived. If all three did, it calls the constructor directly; otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, and caches that lookup in
 * constructorRef. toJson writes all seven fields in a fixed order, and both directions share the
 * delegate adapters built once from the Moshi instance.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import jsonutil.StringResources

public class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge", "sound", "vibrate", "title",
            "body", "priority", "click_action")

    /**
     * Reused for priority as well, since both fields are Int.
     */
    private val badgeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "badge")

    /**
     * Shared by sound, title, body and click_action; its nullable type lets those fields take a
     * JSON null without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sound")

    /**
     * Kept apart from stringAdapter because a null vibrate is rejected in fromJson.
     */
    private val vibrateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "vibrate")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    public override fun fromJson(reader: JsonReader): Notification {
        // The 0 for badge and priority only fills primitive int slots in the reflective call;
        // while their mask bit is still set, the constructor uses the default instead.
        var badge: Int? = 0
        var sound: String? = null
        var vibrate: String? = null
        var title: String? = null
        var body: String? = null
        var priority: Int? = 0
        var click_action: String? = null
        // Bit i stands for constructor parameter i, and a set bit tells the synthetic constructor
        // to use that parameter's default. Reading a field clears its bit: badge is bit 0, vibrate
        // is bit 2 and priority is bit 5.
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
                    badge = badgeAdapter.fromJson(reader)
                    // A JSON null for badge is an error rather than a fallback to the default.
                    if (badge == null) {
                        throw StringResources.unexpectedNull("badge", "badge",
                                reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> sound = stringAdapter.fromJson(reader)
                2 -> {
                    vibrate = vibrateAdapter.fromJson(reader)
                    if (vibrate == null) {
                        throw StringResources.unexpectedNull("vibrate", "vibrate",
                                reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> title = stringAdapter.fromJson(reader)
                4 -> body = stringAdapter.fromJson(reader)
                5 -> {
                    priority = badgeAdapter.fromJson(reader)
                    if (priority == null) {
                        throw StringResources.unexpectedNull("priority",
                                "priority", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> click_action = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffffda is -1 with bits 0, 2 and 5 cleared, so this path runs only when badge,
        // vibrate and priority all appeared. For example, JSON with only badge and priority leaves
        // the mask at 0xffffffde and takes the reflective path instead.
        if (mask0 == 0xffffffdA.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Notification(
                badge = badge!!,
                sound = sound,
                vibrate = vibrate!!,
                title = title,
                body = body,
                priority = priority!!,
                click_action = click_action
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Notification::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, // badge
                    String::class.java, // sound
                    String::class.java, // vibrate
                    String::class.java, // title
                    String::class.java, // body
                    Int::class.javaPrimitiveType, // priority
                    String::class.java, // click_action
                    Int::class.javaPrimitiveType, // mask  0
                    StringResources.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            // The mask makes the constructor substitute defaults for every parameter whose bit is
            // still set; the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                badge,
                sound,
                vibrate,
                title,
                body,
                priority,
                click_action,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Notification?) {
        // Null is refused here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, and every field is written, whether its
        // value came from JSON or from a default.
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("sound")
        stringAdapter.toJson(writer, value_.sound)
        writer.name("vibrate")
        vibrateAdapter.toJson(writer, value_.vibrate)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("priority")
        badgeAdapter.toJson(writer, value_.priority)
        writer.name("click_action")
        stringAdapter.toJson(writer, value_.click_action)
        writer.endObject()
    }
}

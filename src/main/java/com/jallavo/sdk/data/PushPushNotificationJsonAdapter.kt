/*
 * Converts PushPushNotification objects to and from JSON objects with Moshi, using eight named
 * properties. Reading matches each name against a fixed options table, hands values to the String,
 * Notification and List<Action> adapters obtained from the Moshi instance at construction, and
 * skips unknown names. All eight properties are required and non-null. A JSON null fails at once,
 * while an absent property fails only after the whole object has been read. Writing emits the same
 * eight names in a fixed order and rejects a null top-level value.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PushPushNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushPushNotification>() {
    /**
     * The position of each name here is the index that fromJson's when branches expect: "project"
     * selects 0 and "redirectLink" selects 7, so reordering this list would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("project", "subscriber",
            "campaignId", "notification", "actions", "icon", "image", "redirectLink")

    /**
     * This single String adapter serves all six string properties, not only project.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "project")
    private val notificationAdapter: JsonAdapter<Notification> = moshi.adapter(Notification::class.java,
            emptySet(), "notification")
    /**
     * Types.newParameterizedType builds the List<Action> type, so Moshi can resolve an element
     * adapter for Action rather than a raw List.
     */
    private val actionsAdapter: JsonAdapter<List<Action>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Action::class.java), emptySet(), "actions")

    override fun fromJson(reader: JsonReader): PushPushNotification {
        reader.beginObject()
        var project: String? = null
        var subscriber: String? = null
        var campaignId: String? = null
        var notification: Notification? = null
        var actions: List<Action>? = null
        var icon: String? = null
        var image: String? = null
        var redirectLink: String? = null
        // Each pass consumes exactly one name and its value until the object's last member.
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A duplicate key simply overwrites the earlier value, while an explicit JSON null
                // throws here instead of being treated as absent.
                0 -> project = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("project",
                        "project", reader)
                1 -> subscriber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber",
                        "subscriber", reader)
                2 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                        "campaignId", reader)
                3 -> notification = notificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification",
                        "notification", reader)
                4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                        "actions", reader)
                5 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                6 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                7 -> redirectLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectLink",
                        "redirectLink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, in declaration order, so the error names the
        // first missing property: {"project":"p"} fails on subscriber.
        return PushPushNotification(
                project = project ?: throw Util.missingProperty("project", "project", reader),
                subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                notification = notification ?: throw Util.missingProperty("notification", "notification", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                redirectLink = redirectLink ?: throw Util.missingProperty("redirectLink", "redirectLink", reader)
        )
    }

    /**
     * The parameter is nullable to match the JsonAdapter signature, but null is rejected; wrapping
     * this adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PushPushNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the options table, each through its own
        // adapter.
        writer.beginObject()
        writer.name("project")
        stringAdapter.toJson(writer, value_.project)
        writer.name("subscriber")
        stringAdapter.toJson(writer, value_.subscriber)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("notification")
        notificationAdapter.toJson(writer, value_.notification)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("redirectLink")
        stringAdapter.toJson(writer, value_.redirectLink)
        writer.endObject()
    }

    /**
     * The 42 is only an initial capacity hint for the builder; the result is always
     * "GeneratedJsonAdapter(PushPushNotification)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PushPushNotification").append(')')
    }
}

/*
 * Converts SubscriptionType to and from a one-key JSON object. The IN_APP key carries the sku
 * string. Anything else reads back as EXTERNAL and is written with a null value.
 */
package pl.lordator.android.lib.paywall.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType

private const val TAG_TYPE_IN_APP = "IN_APP"
private const val TAG_TYPE_EXTERNAL = "EXTERNAL"

internal class SubscriptionTypeAdapter : JsonAdapter<SubscriptionType>() {

    override fun fromJson(reader: JsonReader): SubscriptionType? {
        reader.beginObject()
        // Only the first key is inspected: {"IN_APP":"sku1"} yields IN_APP("sku1"), and an empty
        // object yields EXTERNAL.
        val result = if (reader.hasNext() && reader.nextName() == TAG_TYPE_IN_APP) {
            SubscriptionType.IN_APP(reader.nextString())
        } else {
            SubscriptionType.EXTERNAL
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionType?) {
        writer.beginObject()
        if (value is SubscriptionType.IN_APP) {
            writer.name(TAG_TYPE_IN_APP)
            writer.value(value.sku)
        } else {
            writer.name(TAG_TYPE_EXTERNAL)
            writer.nullValue()
        }
        writer.endObject()
    }
}

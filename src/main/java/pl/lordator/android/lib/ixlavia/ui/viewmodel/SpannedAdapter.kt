package pl.lordator.android.lib.ixlavia.ui.viewmodel

import android.text.Html
import android.text.Spanned
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Stores a Spanned as its HTML text and reads it back from that text, keeping the formatting that
 * HTML can express.
 */
class SpannedAdapter : JsonSerializer<Spanned>, JsonDeserializer<Spanned> {

    override fun serialize(src: Spanned, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(Html.toHtml(src, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE))

    /**
     * Only a JSON string holds a stored Spanned; anything else reads as null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Spanned? =
        if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            Html.fromHtml(json.asString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            null
        }
}

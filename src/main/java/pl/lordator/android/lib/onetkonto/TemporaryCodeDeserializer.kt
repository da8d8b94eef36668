/*
 * Builds a TemporaryCode for Gson from the temp_code field inside the response's result object;
 * resourcesIds stays empty, and a missing result makes the cast throw.
 */
package pl.lordator.android.lib.onetkonto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class TemporaryCodeDeserializer : JsonDeserializer<TemporaryCode> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TemporaryCode {
        val result = json.asJsonObject["result"] as JsonObject
        return TemporaryCode(result["temp_code"].asString)
    }
}

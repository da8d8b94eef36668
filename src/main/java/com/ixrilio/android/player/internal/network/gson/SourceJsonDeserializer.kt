/*
 * Reads a Source value that may arrive as a string, a string array, an object or an object array.
 * Every shape is tried in turn against the same JSON element, and each attempt that throws
 * JsonParseException is ignored and leaves its field unset. The returned Source therefore carries
 * whichever shapes parsed, and callers must check which field is filled.
 */
package com.ixrilio.android.player.internal.network.gson

import com.ixrilio.android.player.internal.network.model.Source
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

internal class SourceJsonDeserializer : JsonDeserializer<Source> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Source {
        val source = Source()

        // possibility 1: it contains a single String
        try {
            source.srcString = context.deserialize(json, String::class.java)
        } catch (e: JsonParseException) { }

        // possibility 2: it contains an Array of Strings
        try {
            // getParameterized gives Gson ArrayList<String> instead of a raw list, so each element
            // is parsed as a string.
            val type = TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
            source.srcStringArray = context.deserialize<ArrayList<String>>(json, type)

        } catch (e: JsonParseException) { }

        // possibility 3: it contains a single Source.Src object
        try {
            source.srcObject = context.deserialize(json, Source.Src::class.java)
        } catch (e: JsonParseException) { }

        // possibility 4: it contains an Array of Source.Src objects
        try {
            val type = TypeToken.getParameterized(ArrayList::class.java, Source.Src::class.java).type
            source.srcObjectArray = context.deserialize<ArrayList<Source.Src>>(json, type)
        } catch (e: JsonParseException) { }
        // If every attempt threw JsonParseException, an empty Source is returned rather than an
        // error.
        return source
    }
}

/*
 * Reads a field that may arrive either as a single string or as an array of strings, and returns
 * one String in both cases; writing always emits a plain string.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

public class StringOrArrayMoshiAdapter extends JsonAdapter<String> {
    @ToJson
    @Override
    public void toJson(JsonWriter writer, String value) throws IOException {
        writer.value(value);
    }

    @FromJson
    @Override
    public String fromJson(JsonReader reader) throws IOException {
        // Unwrap the array.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // Only the first element is read; any further elements are skipped.
            String result = reader.hasNext() ? reader.nextString() : null;
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return result;
        }

        // Handle the common case of not an array.
        try {
            return reader.nextString();
        } catch (JsonDataException e) {
            // Tokens that nextString rejects, such as null, a boolean or an object, are consumed
            // here so the reader stays aligned, and null is returned instead.
            reader.skipValue();
            return null;
        }
    }
}

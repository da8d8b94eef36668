/*
 * Moshi adapter object for ExtData, whose "data" payload is decoded according to its "type". The
 * whole "data" value is first buffered as a raw tree, because "type" may appear after it in the
 * object. Once the object is read, the type, lowercased, selects the target. "quiz" decodes the
 * data to Quiz, "audio" to AudioFile, and anything else to a string-to-string map. The adapter
 * needs setMoshi before it reads or writes anything.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class ExtDataAdapter {

    private static final String TYPE_QUIZ = "quiz";
    private static final String TYPE_AUDIO = "audio";
    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "data";
    /**
     * Set after the Moshi instance is built; it stays null until setMoshi runs.
     */
    private Moshi moshi;

    @FromJson
    public ExtData fromJson(JsonReader reader) throws IOException {
        // Non-object input yields null and the value is skipped, so the surrounding parse
        // continues.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }
        //noinspection rawtypes
        ExtData extData = new ExtData();
        // Stays null when the object has no "data" member.
        Object dataRaw = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case KEY_TYPE:
                    // "type" must be a JSON string or number for nextString; any other token makes
                    // it throw.
                    extData.setType(reader.nextString());
                    break;
                case KEY_VALUE:
                    // readJsonValue turns the value into maps, lists, strings, numbers, booleans
                    // or null for decoding later.
                    dataRaw = reader.readJsonValue();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Without a type, any buffered data is discarded and ExtData is returned with its data
        // unset.
        if (extData.getType() == null) {
            return extData;
        }

        // Matching ignores case: "Quiz" and "QUIZ" both select the Quiz adapter.
        switch (extData.getType().toLowerCase()) {
            case TYPE_QUIZ:
                extData.setData(moshi.adapter(Quiz.class).fromJsonValue(dataRaw));
                break;
            case TYPE_AUDIO:
                extData.setData(moshi.adapter(AudioFile.class).fromJsonValue(dataRaw));
                break;
            default:
                // Only flat string maps fit here. A nested object such as {"a":{"b":"c"}} throws
                // JsonDataException, which is logged, and the data stays unset.
                try {
                    JsonAdapter<Map<String, String>> adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
                    extData.setData(adapter.fromJsonValue(dataRaw));
                } catch (JsonDataException e) {
                    L.w("Unsupported ExtData type for type: %s, message %s", extData.getType(), e.getLocalizedMessage());
                }
                break;
        }

        return extData;
    }

    /**
     * Must be called before fromJson or toJson; both dereference moshi.
     */
    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Writes the object fromJson reads: "type" and "data", the data by its own class's adapter.
     */
    @ToJson
    public void toJson(JsonWriter writer, ExtData extData) throws IOException {
        writer.beginObject();
        writer.name(KEY_TYPE).value(extData.getType());
        writer.name(KEY_VALUE);
        moshi.adapter(Object.class).toJson(writer, extData.getData());
        writer.endObject();
    }
}

/*
 * Converts between a Query, which holds raw JSON text plus optional extra parameters, and its JSON
 * form. Reading rebuilds whatever value sits at the reader's position into a JSON string by
 * recursive descent, and stores that string as the query text. Writing goes the other way: the
 * stored text is parsed into a Map using the Moshi instance passed to setMoshi, the extra
 * parameters are merged over it, and the map is written. setMoshi must therefore be called before
 * toJson.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Query;

public class QueryAdapter extends JsonAdapter<Query> {
    public static final char QUOT_CHAR = '"';
    private Moshi moshi;

    private static String readerToJson(JsonReader reader) throws IOException {
        return readerToJson(reader, false);
    }

    /**
     * Each container appends a separator before every element after the first and recurses into
     * nested values; for {"a":[1,true]} the result is {"a": [1.0, true]}, because numbers are read
     * through nextDouble.
     */
    private static String readerToJson(JsonReader reader, boolean isInsideJson) throws IOException {
        StringBuilder result;
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                result = new StringBuilder();
                reader.beginArray();
                while (reader.hasNext()) {
                    result.append(result.length() == 0 ? "[" : ", ");
                    result.append(readerToJson(reader, true));
                }
                reader.endArray();
                // The first element or member writes the opening bracket, so an empty container
                // needs it added here.
                if (result.length() == 0) {
                    result.append('[');
                }
                return result.append(']').toString();
            case BEGIN_OBJECT:
                result = new StringBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    result.append(result.length() == 0 ? "{" : ", ");
                    result.append(QUOT_CHAR);
                    result.append(reader.nextName());
                    result.append(QUOT_CHAR);
                    result.append(": ");
                    result.append(readerToJson(reader, true));
                }
                reader.endObject();
                if (result.length() == 0) {
                    result.append('{');
                }
                return result.append('}').toString();
            case STRING:
                return QUOT_CHAR + reader.nextString() + QUOT_CHAR;
            case NUMBER:
                return String.valueOf(reader.nextDouble());
            case BOOLEAN:
                return String.valueOf(reader.nextBoolean());
            // nextNull yields null, so inside a container the builder appends the text null, while
            // at the top level the method itself returns null.
            case NULL:
                return reader.nextNull();
            case END_ARRAY:
            case END_OBJECT:
            case NAME:
            case END_DOCUMENT:
            default:
                throw new IllegalStateException(
                        "Expected a value but was " + reader.peek() + " at path " + reader.getPath());
        }
    }

    @Override
    public Query fromJson(JsonReader reader) throws IOException {
        return Query.builder().query(readerToJson(reader)).build();
    }

    @Override
    public void toJson(JsonWriter writer, Query value) throws IOException {
        JsonAdapter<Map> inner = moshi.adapter(Map.class);
        // When there is no value or no query text, this empty map is what gets written, so the
        // output is {} plus any extra parameters.
        Map query = new HashMap();
        if (value != null && value.getQuery() != null) {
            query = inner.fromJson(value.getQuery());
        }
        // Extra parameters overwrite query keys that have the same name; when the text parses to
        // null, they are dropped and null is written.
        if (value != null && value.getAdditionalParams() != null && query != null) {
            query.putAll(value.getAdditionalParams());
        }
        inner.toJson(writer, query);
    }

    public void setMoshi(Moshi moshi){
        this.moshi = moshi;
    }
}

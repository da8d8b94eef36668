// Stand-in for the Piano REST host (PIANO_API_HOST): the publisher's term list and the external
// conversions of store purchases.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * GET /api/v3/publisher/term/list?aid=&include_type=: {"code": 0, "terms": [...]}, the data set's
 * terms of that application and type. POST /api/v3/conversion/external/create (form: aid, term_id,
 * fields, user_ref): records the conversion and answers it with a new term_conversion_id and the
 * user's access to the term's resource; an unknown term answers code 2 and records nothing.
 */
public final class PianoPublisher {

    static final String TERMS = "/api/v3/publisher/term/list";
    static final String CONVERSION = "/api/v3/conversion/external/create";

    private final DataSet data;
    private final List<Map<String, String>> conversions = new ArrayList<>();

    PianoPublisher(DataSet data) {
        this.data = data;
    }

    JsonElement terms(Map<String, String> query) {
        JsonArray terms = new JsonArray();
        for (JsonElement term : data.terms()) {
            if (DataSet.string(term.getAsJsonObject().getAsJsonObject("resource"), "aid").equals(query.get("aid"))
                    && DataSet.string(term.getAsJsonObject(), "type").equals(query.get("include_type"))) {
                terms.add(term);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("terms", terms);
        return answer;
    }

    JsonElement convert(Map<String, String> form) {
        JsonObject answer = new JsonObject();
        for (JsonElement element : data.terms()) {
            JsonObject term = element.getAsJsonObject();
            if (DataSet.string(term, "term_id").equals(form.get("term_id"))
                    && DataSet.string(term.getAsJsonObject("resource"), "aid").equals(form.get("aid"))) {
                synchronized (conversions) {
                    conversions.add(form);
                }
                JsonObject access = new JsonObject();
                access.addProperty("granted", true);
                access.add("resource", term.get("resource"));
                JsonObject conversion = new JsonObject();
                conversion.addProperty("term_conversion_id", "TC" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
                conversion.add("term", term);
                conversion.addProperty("type", "external");
                conversion.addProperty("aid", form.get("aid"));
                conversion.add("user_access", access);
                answer.addProperty("code", 0);
                answer.add("conversion", conversion);
                return answer;
            }
        }
        answer.addProperty("code", 2);
        answer.addProperty("message", "Term not found");
        return answer;
    }

    /** The conversions received so far, each its form fields (term_id, fields, user_ref, ...). */
    public List<Map<String, String>> conversions() {
        synchronized (conversions) {
            return new ArrayList<>(conversions);
        }
    }
}

/*
 * Holds the set of crash signatures to ignore and converts it to and from a JSON object with a
 * single "Signatures" array. The set drops duplicates, so merging a list adds only entries that
 * are not already present.
 */
package crash;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.helpers.AppLogger;
import json.JsonConvertible;

public final class SignatureBlackList implements JsonConvertible {
    public final HashSet<String> signatures = new HashSet<String>();

    /**
     * Returns null for null input or malformed JSON, but an empty list when the object has no
     * Signatures key, so callers must handle both results.
     */
    public static SignatureBlackList fromJson(String json) {
        if (json == null) {
            return null;
        }

        SignatureBlackList result = new SignatureBlackList();
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("Signatures")) {
                JSONArray array = obj.getJSONArray("Signatures");
                for (int i = 0; i < array.length(); i++) {
                    result.signatures.add(array.getString(i));
                }
            }
        } catch (Exception e) {
            AppLogger.logError("d", "Failed to parse json for: " + json, e);
            return null;
        }

        return result;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Signatures", new JSONArray(this.signatures));
        } catch (Exception e) {
            AppLogger.logError("d", "Failed to convert to json.", e);
        }

        return obj;
    }
}

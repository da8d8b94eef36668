package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns maps, lists and {@link JsonConvertible} values into org.json values and back.
 */
public final class JsonUtils {

    /**
     * Builds one item of a list read back from JSON.
     */
    public interface Creator<T> {
        T fromJson(JSONObject json) throws JSONException;
    }

    private JsonUtils() {
    }

    /**
     * Maps become objects, collections and arrays become arrays, JsonConvertible values write
     * themselves; any other value is kept when keepUnknown is set, else written as its string.
     */
    public static Object toJsonValue(Object value, boolean keepUnknown) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof JsonConvertible) {
            return ((JsonConvertible) value).toJsonObject();
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue(), keepUnknown));
                } catch (JSONException e) {
                    // Only a NaN or infinite number fails; that entry is left out.
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item, keepUnknown));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJsonValue(Array.get(value, i), keepUnknown));
            }
            return array;
        }
        return keepUnknown ? value : value.toString();
    }

    public static String toJsonString(Object value, boolean keepUnknown) {
        return String.valueOf(toJsonValue(value, keepUnknown));
    }

    public static JSONObject toJson(Map<?, ?> map) throws JSONException {
        return (JSONObject) toJsonValue(map, false);
    }

    public static JSONObject serialize(Map<?, ?> map) throws JSONException {
        return map == null ? null : toJson(map);
    }

    /**
     * The text of the object without the escaped slashes org.json writes.
     */
    public static String toJson(JSONObject object) {
        return object == null ? null : object.toString().replace("\\/", "/");
    }

    public static String stringify(JSONObject object) {
        return toJson(object);
    }

    public static JSONArray toJsonArray(Collection<?> items) {
        return items == null ? null : (JSONArray) toJsonValue(items, false);
    }

    /**
     * Objects become hash maps and arrays array lists, so the result can be serialized;
     * JSON null becomes null.
     */
    public static Object toSerializable(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toSerializable(array.get(i)));
            }
            return list;
        }
        return value;
    }

    public static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toSerializable(object.get(key)));
        }
        return map;
    }

    public static <T> ArrayList<T> parseList(String json, Creator<T> creator) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray(json);
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(creator.fromJson(array.getJSONObject(i)));
        }
        return list;
    }
}

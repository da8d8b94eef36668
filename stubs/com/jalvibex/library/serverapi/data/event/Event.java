// Stand-in for the bug-report SDK's Event: one timed record of a report's streams; kept serialized in the buffers, written out as JSON.
package com.jalvibex.library.serverapi.data.event;

import json.JsonConvertible;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public abstract class Event implements Serializable, JsonConvertible {
    public long timestamp;

    protected Event() {
        this(System.currentTimeMillis());
    }

    protected Event(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The event's public fields, by name; unset ones as JSON null. */
    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    json.putOpt(field.getName(), toJsonValue(field.get(this)));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static Object toJsonValue(Object value) {
        if (value instanceof JsonConvertible) {
            return ((JsonConvertible) value).toJsonObject();
        }
        if (value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return object;
        }
        return JSONObject.wrap(value);
    }
}

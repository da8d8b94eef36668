/*
 * Converts element descriptions between JSON and a type string with a Rect, reading and writing
 * the same type and rect keys with left, right, top and bottom, so a parsed object serializes back
 * to the same shape. Parse failures are logged and give null rather than throwing.
 */
package app.view.monitor;

import android.graphics.Rect;

import app.support.helpers.AppLogger;

import json.JsonConvertible;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Element information coming from the JS web-view scripts.
 */
public final class ViewElementInfo
        implements JsonConvertible {

    /**
     * Null when the input lacks the key; toJsonObject then omits it.
     */
    public String type;
    public Rect rect;

    /**
     * A bad element makes fromJson return null in its slot, but a non-object element or a null
     * array aborts the whole call with null.
     */
    public static ViewElementInfo[] fromJsonArray(JSONArray ds) {
        try {
            int count = ds.length();
            ViewElementInfo[] result = new ViewElementInfo[count];
            for (int i = 0; i < count; ++i) {
                JSONObject obj = ds.getJSONObject(i);
                result[i] = ViewElementInfo.fromJson(obj);
            }
            return result;
        } catch (Exception e) {
            AppLogger.logError("b", "Failed to convert json data to ElementInfo[]", e);
        }

        return null;
    }

    public static ViewElementInfo fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        try {
            ViewElementInfo info = new ViewElementInfo();

            if (obj.has("type")) {
                info.type = obj.getString("type");
            }

            // A present rect needs all four integer keys; one missing makes getInt throw, and the
            // whole parse returns null.
            if (obj.has("rect")) {
                info.rect = new Rect();
                JSONObject json = obj.getJSONObject("rect");
                info.rect.left = json.getInt("left");
                info.rect.right = json.getInt("right");
                info.rect.top = json.getInt("top");
                info.rect.bottom = json.getInt("bottom");
            }

            return info;
        } catch (Exception e) {
            AppLogger.logError("b", "Failed to parse json for: " + obj, e);
        }

        return null;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("type", type);

            if (rect != null) {
                JSONObject j = new JSONObject();
                j.put("left", rect.left);
                j.put("right", rect.right);
                j.put("top", rect.top);
                j.put("bottom", rect.bottom);
                data.put("rect", j);
            }
        } catch (Exception e) {
            AppLogger.logError("b", "Failed to convert to json.", e);
        }

        return data;
    }
}

/*
 * Holds one node of a view tree (id, class names, bounds, options and child nodes) and converts it
 * to and from JSON, recursing into children in both directions. toJson writes the keys id,
 * class_name, base_class_name, options, bounds (as a four-int array) and subitems. fromJson reads
 * those same keys back, and fromJsonString first parses text into a JSONObject.
 */
package app.shape;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.helpers.AppLogger;
import json.JsonUtils;
import text.MessageFormatter;

public class ViewNode implements Serializable {

    public ViewNode() { }

    /**
     * Any exception is swallowed, so the method returns whatever keys were set before the failure.
     * For example, a node with null bounds throws at node.bounds.left, so it keeps its id, names
     * and options but loses bounds and subitems.
     */
    public static JSONObject toJson(ViewNode node) {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips null values, so an unset id or class name is left out instead of being
            // written as null.
            jSONObject.putOpt("id", node.id);
            jSONObject.putOpt("class_name", node.className);
            jSONObject.putOpt("base_class_name", node.baseClassName);

            if (node.options != null) {
                jSONObject.putOpt("options", new JSONObject(node.options));
            }

            JSONArray rect = new JSONArray();
            rect.put(0, node.bounds.left);
            rect.put(1, node.bounds.top);
            rect.put(2, node.bounds.right);
            rect.put(3, node.bounds.bottom);
            jSONObject.putOpt("bounds", rect);

            if (node.subitems != null) {
                JSONArray arr = new JSONArray();
                for (ViewNode subNode : node.subitems) {
                    arr.put(ViewNode.toJson(subNode));
                }
                jSONObject.putOpt("subitems", arr);
            }
        } catch (Exception ignored) {
        }
        return jSONObject;
    }

    /**
     * Returns null when the text is not valid JSON; otherwise returns the parsed node.
     */
    public static ViewNode fromJsonString(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception ignored) {
            return null;
        }
        return ViewNode.fromJson(jsonObject);
    }

    public static ViewNode fromJson(JSONObject jSONObject) {
        ViewNode viewNode2 = new ViewNode();
        // optString gives an empty string for a missing key, so a node read back never has a null
        // id or class name.
        viewNode2.setId(jSONObject.optString("id"));
        viewNode2.setClassName(jSONObject.optString("class_name"));
        viewNode2.setBaseClassName(jSONObject.optString("base_class_name"));

        // Missing array entries read as 0. A missing bounds key leaves bounds null, which later
        // makes toJson stop before writing bounds.
        JSONArray jSONArray2 = jSONObject.optJSONArray("bounds");
        if (jSONArray2 != null) {
            int i10 = jSONArray2.optInt(0);
            int i11 = jSONArray2.optInt(1);
            // Indexes 2 and 3 are read back as toJson writes them: [10, 20, 100, 50] gives
            // right 100 and bottom 50.
            int i12 = jSONArray2.optInt(2);
            int i13 = jSONArray2.optInt(3);
            viewNode2.setBounds(new ViewBounds(i10, i11, i12, i13));
        }

        JSONObject jSONObject2 = jSONObject.optJSONObject("options");
        if (jSONObject2 != null) {
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> iterator = jSONObject2.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // Each option value goes through JsonUtils.toSerializable. Null results are
                    // dropped, and a value that throws JSONException is logged and skipped, so one
                    // bad key does not lose the others.
                    Object obj = JsonUtils.toSerializable(jSONObject2.opt(key));
                    if (obj == null) continue;
                    map.put(key, obj);
                } catch (JSONException e10) {
                    AppLogger.logInfo("c", MessageFormatter.concat("Failed to make value for key '", key, "' serializable. Exception: ").append(e10.getMessage()).toString(), true);
                }
            }
            viewNode2.setOptions(map);
        }

        JSONArray jArray = jSONObject.optJSONArray("subitems");
        if (jArray != null) {
            int itemsAmount = jArray.length();
            // The array keeps the JSON length, so an entry that is not an object leaves a null
            // slot at its index. For example, ["a", {...}] gives [null, node].
            ViewNode[] viewNodeArray = new ViewNode[itemsAmount];
            for (int i14 = 0; i14 < itemsAmount; i14 += 1) {
                JSONObject jsonObject = jArray.optJSONObject(i14);
                if (jsonObject == null) continue;
                viewNodeArray[i14] = ViewNode.fromJson(jsonObject);
            }
            viewNode2.setSubitems(viewNodeArray);
        }
        return viewNode2;
    }

    private boolean pending = false;
    private ViewBounds bounds;
    private String baseClassName;
    private String className;
    private String id;
    /**
     * fromJson fills this only with values that toSerializable returned as non-null.
     */
    private HashMap<String, Object> options;
    private ViewNode[] subitems;

    public final void setBounds(ViewBounds viewBounds) {
        this.bounds = viewBounds;
    }

    public final void setOptions(HashMap hashMap) {
        this.options = hashMap;
    }

    public final void setSubitems(ViewNode[] viewNodeArr) {
        this.subitems = viewNodeArr;
    }

    public final void setBaseClassName(String str) {
        this.baseClassName = str;
    }

    public final void setClassName(String str) {
        this.className = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

}

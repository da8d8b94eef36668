/*
 * Models one event reported from a WebView page and converts it to and from JSON. fromJson reads
 * the common string fields and then decides where the data member goes. onViewsUpdated gives a
 * view array, onFocusChanged gives a focus string, a source of network gives a network event, and
 * anything else gives a generic map. toJsonObject writes back sequence, timestamp, source, action,
 * message, data and networkEvent, so views and focusState are not serialized.
 */
package app.view.monitor;

import java.util.HashMap;

import org.json.JSONObject;

import app.support.helpers.AppLogger;
import json.JsonConvertible;
import json.JsonUtils;

public final class WebViewEvent implements JsonConvertible {
    public long timestamp;
    public String sequence;
    public String source;
    public String action;
    public String message;
    public HashMap data;
    public ViewElementInfo[] views = null;
    public String focusState = null;
    public WebViewNetworkEvent networkEvent = null;

    public JSONObject toJsonObject() {
        JSONObject ret = new JSONObject();
        try {
            ret.putOpt("sequence", this.sequence);
            ret.putOpt("timestamp", this.timestamp);
            ret.putOpt("source", this.source);
            ret.putOpt("action", this.action);
            ret.putOpt("message", this.message);
            if (this.data != null) {
                ret.putOpt("data", JsonUtils.toJson(this.data));
            }
            if (this.networkEvent != null) {
                ret.putOpt("networkEvent", this.networkEvent.toJsonObject());
            }
        } catch (Exception e) {
            AppLogger.logError("f", "Failed to convert to json.", e);
        }
        return ret;
    }

    public static WebViewEvent fromJson(final JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            WebViewEvent e = new WebViewEvent();
            // A missing timestamp falls back to the current wall-clock time in milliseconds.
            e.timestamp = json.optLong("timestamp", System.currentTimeMillis());
            if (json.has("source")) {
                e.source = json.getString("source");
            }
            if (json.has("sequence")) {
                e.sequence = json.getString("sequence");
            }
            if (json.has("action")) {
                e.action = json.getString("action");
            }
            if (json.has("message")) {
                e.message = json.getString("message");
            }
            // The action is checked before the source, so an onViewsUpdated event whose source is
            // network still parses data as a view array. These three branches require data, and
            // the getters throw when it is absent or of the wrong JSON type.
            if ("onViewsUpdated".equals(e.action)) {
                e.views = ViewElementInfo.fromJsonArray(json.getJSONArray("data"));
            } else if ("onFocusChanged".equals(e.action)) {
                e.focusState = json.getString("data");
            } else if ("network".equals(e.source)) {
                e.networkEvent = WebViewNetworkEvent.fromJson(json.getJSONObject("data"));
            } else if (json.has("data")) {
                e.data = JsonUtils.toMap(json.getJSONObject("data"));
            }
            return e;
        } catch (Exception ex) {
            AppLogger.logError("f", "Failed to handle json object for WebView DataEntry", ex);
            return null;
        }
    }

    /**
     * Parses raw text first; malformed JSON is logged together with the input text and returns
     * null.
     */
    public static WebViewEvent fromJsonString(final String json) {
        try {
            return fromJson(new JSONObject(json));
        } catch (Exception e) {
            AppLogger.logError("f", "Failed to parse json for: " + json, e);
            return null;
        }
    }
}

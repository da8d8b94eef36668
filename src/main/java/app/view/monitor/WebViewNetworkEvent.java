/*
 * Models one network request stage reported from a WebView page and converts it from and to JSON.
 * fromJson copies each known string field when it is present. It turns the headers, attributes and
 * timing objects into maps with JsonUtils and builds a NetworkBody from the nested body object.
 * toJsonObject writes the same fields back, nesting the body through NetworkBody.toJsonObject.
 * Both directions log failures: parsing returns null, and serializing returns whatever was built
 * before the error.
 */
package app.view.monitor;

import java.util.HashMap;

import org.json.JSONObject;

import app.support.helpers.AppLogger;
import json.JsonConvertible;
import json.JsonUtils;

public final class WebViewNetworkEvent implements JsonConvertible {
    public String stage;
    public String requestType;
    public String initiator;
    public String url;
    public String method;
    public HashMap headers;
    public HashMap attributes;
    public NetworkBody body;
    public HashMap timing;

    /**
     * A null input returns null without logging anything.
     */
    public static WebViewNetworkEvent fromJson(final JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            WebViewNetworkEvent e = new WebViewNetworkEvent();
            if (json.has("stage")) {
                e.stage = json.getString("stage");
            }
            if (json.has("requestType")) {
                e.requestType = json.getString("requestType");
            }
            if (json.has("initiator")) {
                e.initiator = json.getString("initiator");
            }
            if (json.has("url")) {
                e.url = json.getString("url");
            }
            if (json.has("method")) {
                e.method = json.getString("method");
            }
            if (json.has("headers")) {
                // When present, headers must be a JSON object; an array or a string throws, and
                // the whole event is discarded as null.
                e.headers = JsonUtils.toMap(json.getJSONObject("headers"));
            }
            if (json.has("attributes")) {
                e.attributes = JsonUtils.toMap(json.getJSONObject("attributes"));
            }
            if (json.has("timing")) {
                e.timing = JsonUtils.toMap(json.getJSONObject("timing"));
            }
            if (json.has("body")) {
                NetworkBody body = new NetworkBody();
                JSONObject jBody = json.getJSONObject("body");
                // A number or a numeric string is accepted and cut to an int, e.g. 12.7 becomes
                // 12; non-numeric text throws and the event is discarded.
                if (jBody.has("size")) {
                    body.size = jBody.getInt("size");
                }
                if (jBody.has("body")) {
                    body.body = jBody.getString("body");
                }
                if (jBody.has("noBodyReason")) {
                    body.noBodyReason = jBody.getString("noBodyReason");
                }
                e.body = body;
            }
            return e;
        } catch (Exception ex) {
            AppLogger.logError("g", "Failed to create network event from JSON object", ex);
        }
        return null;
    }

    /**
     * putOpt leaves out null strings, so absent values are omitted rather than written as null.
     * The map fields go through JsonUtils.toJson only when they are set.
     */
    public JSONObject toJsonObject() {
        JSONObject ret = new JSONObject();
        try {
            ret.putOpt("stage", this.stage);
            ret.putOpt("requestType", this.requestType);
            ret.putOpt("initiator", this.initiator);
            ret.putOpt("url", this.url);
            ret.putOpt("method", this.method);
            if (this.body != null) {
                ret.putOpt("body", this.body.toJsonObject());
            }
            if (this.attributes != null) {
                ret.putOpt("attributes", JsonUtils.toJson(this.attributes));
            }
            if (this.headers != null) {
                ret.putOpt("headers", JsonUtils.toJson(this.headers));
            }
            if (this.timing != null) {
                ret.putOpt("timing", JsonUtils.toJson(this.timing));
            }
        } catch (Exception e) {
            AppLogger.logError("g", "Failed to convert to json.", e);
        }
        return ret;
    }
}

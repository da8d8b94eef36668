// Stand-in for the bug-report SDK's Stream: one file of the bundle as the manifest lists it.
package com.jalvibex.library.serverapi.data;

import json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public class Stream implements JsonConvertible {
    public String name;
    public String type;
    public String filename;
    public Object attrs;
    public Object video_attrs;
    public LogAttrs log_attrs;

    public enum Type {
        Video, Screenshot, CustomAttachment, Touch, Traces, Events, Log, InternalLog, Network, ViewTree, Crash
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name).putOpt("type", type).putOpt("filename", filename)
                    .putOpt("attrs", wrap(attrs)).putOpt("video_attrs", wrap(video_attrs))
                    .putOpt("log_attrs", wrap(log_attrs));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** A manifest value as JSON: convertible objects as their object, anything else as org.json wraps it. */
    static Object wrap(Object value) {
        return value instanceof JsonConvertible ? ((JsonConvertible) value).toJsonObject() : JSONObject.wrap(value);
    }
}

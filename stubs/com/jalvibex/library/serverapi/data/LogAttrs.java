// Stand-in for the bug-report SDK's LogAttrs: the format of a log stream in the bundle.
package com.jalvibex.library.serverapi.data;

import json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public class LogAttrs implements JsonConvertible {
    public String format;

    public LogAttrs withFormat(String format) {
        this.format = format;
        return this;
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            return new JSONObject().putOpt("format", format);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

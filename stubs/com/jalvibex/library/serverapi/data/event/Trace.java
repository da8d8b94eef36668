// Stand-in for the bug-report SDK's Trace: a named series of values of one type.
package com.jalvibex.library.serverapi.data.event;

import json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class Trace implements Serializable, JsonConvertible {
    public enum Type {
        String, Number, Bool
    }

    public String name;
    public String type;
    public ArrayList<TraceEvent> events;

    public Trace withName(String name) {
        this.name = name;
        return this;
    }

    public Trace withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            return new JSONObject().putOpt("name", name).putOpt("type", type).putOpt("events", Event.toJsonValue(events));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

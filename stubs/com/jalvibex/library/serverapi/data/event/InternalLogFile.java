// Stand-in for the bug-report SDK's InternalLogFile: the internal-logs file of a bundle.
package com.jalvibex.library.serverapi.data.event;

import json.JsonConvertible;

import org.json.JSONObject;

import java.util.ArrayList;

public class InternalLogFile implements JsonConvertible {
    public int version;
    public ArrayList<InternalLogEvent> logs;

    @Override
    public JSONObject toJsonObject() {
        return (JSONObject) Event.toJsonValue(java.util.Map.of("version", version, "logs", logs));
    }
}

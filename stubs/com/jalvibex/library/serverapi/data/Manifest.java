// Stand-in for the bug-report SDK's Manifest: the bundle's table of contents (manifest.json).
package com.jalvibex.library.serverapi.data;

import json.JsonConvertible;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Manifest implements JsonConvertible {
    public int version;
    public String id;
    public ArrayList<Stream> files;
    public Object attrs;
    public String no_video_reason;
    public Object time;

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            JSONArray streams = new JSONArray();
            for (Stream stream : files) {
                streams.put(stream.toJsonObject());
            }
            json.put("version", version).putOpt("id", id).put("files", streams)
                    .putOpt("attrs", Stream.wrap(attrs)).putOpt("no_video_reason", no_video_reason)
                    .putOpt("time", Stream.wrap(time));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}

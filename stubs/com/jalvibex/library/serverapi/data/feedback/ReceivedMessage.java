// Stand-in for the bug-report SDK's ReceivedMessage: a message as the server holds it (stored on the device as JSON).
package com.jalvibex.library.serverapi.data.feedback;

import com.google.gson.Gson;
import com.jalvibex.library.serverapi.data.Environment;

import json.JsonConvertible;
import json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;


public class ReceivedMessage extends Message implements JsonConvertible {
    private static final Gson GSON = new Gson();

    /** Reads a stored message back. */
    public static final JsonUtils.Creator<ReceivedMessage> FROM_JSON_CREATOR =
            json -> GSON.fromJson(json.toString(), ReceivedMessage.class);

    public enum Status {
        Read, Unread
    }

    public String _id;
    public MessageType type;
    public Status status;
    public long received_on;
    public User created_by;
    public Environment environment;
    public boolean isSynthetic;
    public Boolean isVersionChanged;
    public String versionChangedFrom;

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            return new JSONObject(GSON.toJson(this));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

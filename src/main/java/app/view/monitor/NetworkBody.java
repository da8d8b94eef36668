/*
 * Holds a network body's size, text and reason for having no body, and turns them into a
 * JSONObject. putOpt leaves out null fields, and any failure is logged while the partly built
 * object is still returned.
 */
package app.view.monitor;

import org.json.JSONObject;

import app.support.helpers.AppLogger;
import json.JsonConvertible;

public final class NetworkBody implements JsonConvertible {
    public Integer size;
    public String body;
    public String noBodyReason;

    public JSONObject toJsonObject() {
        JSONObject ret = new JSONObject();
        try {
            ret.putOpt("size", this.size);
            ret.putOpt("body", this.body);
            ret.putOpt("noBodyReason", this.noBodyReason);
        } catch (Exception e) {
            AppLogger.logError("h", "Failed to convert to json.", e);
        }
        return ret;
    }

}

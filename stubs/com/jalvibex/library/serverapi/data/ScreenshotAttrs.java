// Stand-in for the bug-report SDK's ScreenshotAttrs: the size of the report's screenshot and whether the report itself carried it.
package com.jalvibex.library.serverapi.data;

import android.graphics.Bitmap;

import json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenshotAttrs implements JsonConvertible, java.io.Serializable {
    public int width;
    public int height;
    public boolean attached;

    public ScreenshotAttrs(Bitmap screenshot, boolean attached) {
        this.width = screenshot.getWidth();
        this.height = screenshot.getHeight();
        this.attached = attached;
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            return new JSONObject().put("width", width).put("height", height).put("attached", attached);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the video metadata host (the player library's JsonRpcClient, which the setting PLAYER_API_URL
// points here): its JSON-RPC get_asset_detail, answered from the data set's videos.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * get_asset_detail {"ID_Publikacji": the video's id, "device", "Service"} (EvroLioVideoModel):
 * {"0": {"meta": {mvp_id, title, length, imageURL}, "license": {name, allowedDevices,
 * allowedEmmisionDevices: 1 for each allowed device}, "formats": {"wideo": {"mp4": [{url, video_bitrate}]}}}}.
 * The media file's address is video/&lt;file&gt; of this host; no media is served (nothing plays behind the
 * player's access-token check).
 */
final class VideoAssets {

    /** VideoModelService's method. */
    static final String METHOD = "get_asset_detail";

    private final DataSet data;
    private final String baseUrl;

    VideoAssets(DataSet data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    JsonElement detail(JsonElement params) {
        String id = JsonRpcEndpoint.requiredString(JsonRpcEndpoint.paramsObject(params), "ID_Publikacji");
        JsonObject video = data.video(id);
        if (video == null) {
            throw new JsonRpcEndpoint.InvalidParams("no video " + id);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("mvp_id", id);
        meta.addProperty("title", DataSet.string(video, "title"));
        meta.addProperty("length", video.get("length").getAsInt());
        meta.addProperty("imageURL", baseUrl + "img/" + DataSet.string(video, "image"));
        JsonObject license = new JsonObject();
        license.addProperty("name", DataSet.string(video, "license"));
        JsonArray devices = video.getAsJsonArray("devices");
        license.add("allowedDevices", devices);
        JsonObject emission = new JsonObject();
        devices.forEach(device -> emission.addProperty(device.getAsString(), 1));
        license.add("allowedEmmisionDevices", emission);
        JsonObject mp4 = new JsonObject();
        mp4.addProperty("url", baseUrl + "video/" + DataSet.string(video, "file"));
        mp4.addProperty("video_bitrate", DataSet.string(video, "bitrate"));
        JsonArray mp4s = new JsonArray();
        mp4s.add(mp4);
        JsonObject wideo = new JsonObject();
        wideo.add("mp4", mp4s);
        JsonObject formats = new JsonObject();
        formats.add("wideo", wideo);
        JsonObject asset = new JsonObject();
        asset.add("meta", meta);
        asset.add("license", license);
        asset.add("formats", formats);
        JsonObject result = new JsonObject();
        result.add("0", asset);
        return result;
    }
}

// Stand-in for the DAS ad server (the splash and sponsoring libraries' csr.json host, setting ADVERTISEMENT_DAS_URL):
// the campaigns of the data set's "ads".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * GET _s/csr-006/csr.json?site=&area=&slot0=&ver=...: {"ads": [the campaign]}, the data set's ad of that site, area
 * and slot as a template ad ({"type": "tpl", "data": {"meta": {width, height, adclick, ver}, "fields": {image, txt,
 * time, click, ver}}}, its image a file of img/; the splash library reads the version from meta, the sponsoring
 * library from fields), or {"type": "empty"} when it has none.
 */
public final class DasAdServer implements StubServer.Handler {

    static final String PATH = "/_s/csr-006/csr.json";

    private final DataSet data;
    private final String imagesUrl;

    DasAdServer(DataSet data, String imagesUrl) {
        this.data = data;
        this.imagesUrl = imagesUrl;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "empty");
        for (JsonElement element : data.ads()) {
            JsonObject ad = element.getAsJsonObject();
            if (DataSet.string(ad, "site").equals(query.get("site")) && DataSet.string(ad, "area").equals(query.get("area"))
                    && DataSet.string(ad, "slot").equals(query.get("slot0"))) {
                JsonObject meta = new JsonObject();
                meta.add("width", ad.get("width"));
                meta.add("height", ad.get("height"));
                // the ad server's click-counting prefix, which the libraries put before the click URL: none here
                meta.addProperty("adclick", "");
                meta.add("ver", ad.get("version"));
                JsonObject fields = new JsonObject();
                fields.addProperty("image", imagesUrl + DataSet.string(ad, "image"));
                fields.add("txt", ad.get("text"));
                fields.add("time", ad.get("seconds"));
                fields.add("click", ad.get("click"));
                fields.add("ver", ad.get("version"));
                JsonObject campaign = new JsonObject();
                campaign.add("meta", meta);
                campaign.add("fields", fields);
                answer.addProperty("type", "tpl");
                answer.add("data", campaign);
            }
        }
        JsonArray ads = new JsonArray();
        ads.add(answer);
        JsonObject body = new JsonObject();
        body.add("ads", ads);
        return body;
    }
}

// Stand-in for the latest edition host (the app's LATEST_EDITION_API_URL): its getEditions answer
// (the print editions of the data set) for the account below, sent with Basic auth.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * GET getEditions?brand=&publishingTitles=&limit=&offset=&sort= (LatestEditionAPI, not JSON-RPC):
 * {"items": [{"name": publishing title, "number", "coverUrl": {"xl"}}]}, the data set's editions of
 * the publishing titles named (a JSON list; absent: all), ordered by the sort's availability
 * ([{"key": "availability", "order": "desc"}]), a page by offset and limit.
 */
public final class LatestEditions implements StubServer.Handler {

    /** The host's account; a request without its Basic authorization is refused (401). */
    public static final String USERNAME = "editions";
    public static final String PASSWORD = "stub-editions";
    static final String AUTHORIZATION = "Basic " + java.util.Base64.getEncoder()
            .encodeToString((USERNAME + ":" + PASSWORD).getBytes(java.nio.charset.StandardCharsets.UTF_8));

    private final DataSet data;
    private final String imagesUrl;

    LatestEditions(DataSet data, String imagesUrl) {
        this.data = data;
        this.imagesUrl = imagesUrl;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        String titles = query.get("publishingTitles");
        JsonArray wanted = titles == null ? null : JsonParser.parseString(titles).getAsJsonArray();
        List<JsonObject> editions = new ArrayList<>();
        for (JsonElement edition : data.editions()) {
            if (wanted == null || wanted.contains(edition.getAsJsonObject().get("title"))) {
                editions.add(edition.getAsJsonObject());
            }
        }
        Comparator<JsonObject> byAvailability = Comparator.comparing(
                edition -> OffsetDateTime.parse(DataSet.string(edition, "available"), DataSet.DATE));
        JsonObject sort = JsonParser.parseString(query.getOrDefault("sort", "[{}]")).getAsJsonArray().get(0).getAsJsonObject();
        if ("availability".equals(DataSet.string(sort, "key"))) {
            editions.sort("desc".equals(DataSet.string(sort, "order")) ? byAvailability.reversed() : byAvailability);
        }
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(editions.size())));
        JsonArray items = new JsonArray();
        for (JsonObject edition : editions.subList(Math.min(offset, editions.size()), Math.min(offset + limit, editions.size()))) {
            JsonObject cover = new JsonObject();
            cover.addProperty("xl", imagesUrl + DataSet.string(edition, "cover"));
            JsonObject item = new JsonObject();
            item.addProperty("name", DataSet.string(edition, "title"));
            item.addProperty("number", DataSet.string(edition, "number"));
            item.add("coverUrl", cover);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }
}

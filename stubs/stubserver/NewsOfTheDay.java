// Stand-in for the content API host: its getNewsOfTheDay answer (the newest audio news of the data set).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * getNewsOfTheDay {} (NewsOfTheDayResult): {"title", "audioUrl", "dateCreatedDt", "datePublishedDt"}
 * of the newest entry of the data set's newsOfTheDay.
 */
final class NewsOfTheDay {

    /** OnetApi.METHOD_GET_NEWS_OF_THE_DAY. */
    static final String METHOD = "getNewsOfTheDay";

    private final DataSet data;

    NewsOfTheDay(DataSet data) {
        this.data = data;
    }

    JsonElement newest(JsonElement params) {
        JsonRpcEndpoint.paramsObject(params);
        JsonObject newest = null;
        for (JsonElement entry : data.newsOfTheDay()) {
            if (newest == null || DataSet.published(entry.getAsJsonObject()).isAfter(DataSet.published(newest))) {
                newest = entry.getAsJsonObject();
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", DataSet.string(newest, "title"));
        result.addProperty("audioUrl", DataSet.string(newest, "audio"));
        result.addProperty("dateCreatedDt", DataSet.string(newest, "published"));
        result.addProperty("datePublishedDt", DataSet.string(newest, "published"));
        return result;
    }
}
